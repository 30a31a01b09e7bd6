/*
 * Hook given a context, call and response that returns a boolean result.
 */
package app.listener;

import android.content.Context;

import app.Call;
import app.Response;

public interface Interceptor {
	boolean intercept(Context context, Call call, Response response);
}
