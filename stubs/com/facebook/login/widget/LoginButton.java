// Stand-in for the Facebook SDK's LoginButton (a sign-in service, not rebuilt here): a plain button
// so that the activity_login layout inflates.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LoginButton extends Button {
    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
