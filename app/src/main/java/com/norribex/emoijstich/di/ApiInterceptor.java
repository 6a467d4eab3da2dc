/*
 * OkHttp interceptor whose behaviour is chosen by the kind passed in. A kind of 0 routes the chain
 * to ApiModule.proceedWithSameMethod, and any other value routes it to ApiModule.proceedUnchanged.
 */
package com.norribex.emoijstich.di;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ApiInterceptor implements Interceptor {

  /**
   * Fixed at construction and read on every intercepted request.
   */
  public final int kind;

  public ApiInterceptor(int kind) {
    this.kind = kind;
  }

  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    switch (kind) {
      case 0: {
        return ApiModule.proceedWithSameMethod(chain);
      }
      default: {
        return ApiModule.proceedUnchanged(chain);
      }
    }
  }
}
