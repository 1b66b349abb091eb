/*
 * A quit confirmation dialog that adds nothing to ConfirmDialog; its behaviour comes entirely from
 * the layout and listener passed in.
 */
package yulue.erge002;

import android.content.Context;
import android.view.View;

/**
 * 退出提示框：与ConfirmDialog相同，布局为quitdialog_layout
 */
public class QuitDialog extends ConfirmDialog {

    public QuitDialog(Context context, int width, int height, View layout, int style, OnDialogClickListener listener) {
        super(context, width, height, layout, style, listener);
    }
}
