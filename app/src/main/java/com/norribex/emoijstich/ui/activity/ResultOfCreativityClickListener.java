/*
 * Click handler for the result screen's dialog buttons: every index clears the current alert
 * dialog, and any index other than 0 then also goes back.
 */
package com.norribex.emoijstich.ui.activity;

import android.view.View;

public final class ResultOfCreativityClickListener implements View.OnClickListener {
    public final ResultOfCreativityActivity activity;
    public final int index;

    public ResultOfCreativityClickListener(ResultOfCreativityActivity resultOfCreativityActivity, int index) {
        this.index = index;
        this.activity = resultOfCreativityActivity;
    }

    @Override
    public final void onClick(View view) {
        ResultOfCreativityActivity resultOfCreativityActivity = this.activity;
        switch (this.index) {
            case 0:
                resultOfCreativityActivity.changeCurAlertDialog(null);
                return;
            default:
                resultOfCreativityActivity.changeCurAlertDialog(null);
                // Routing through the dispatcher lets registered back callbacks run, as a system
                // back press would.
                resultOfCreativityActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
