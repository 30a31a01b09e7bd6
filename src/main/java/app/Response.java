package app;

/**
 * The response handed to an Interceptor together with its Call. Nothing reads from it yet.
 */
public class Response {
}
