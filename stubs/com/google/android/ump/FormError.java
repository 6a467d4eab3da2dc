// Stand-in for Google's User Messaging Platform FormError (the stand-in reports none).
package com.google.android.ump;

public final class FormError {
    private FormError() {}
}
