package app;

/**
 * The call handed to an Interceptor. Interceptor is the only user and reads nothing from it.
 */
public class Call {
}
