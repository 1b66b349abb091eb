package yulue.erge002;

import android.content.Context;
import android.view.View;

/**
 * 退出提示框：与SCirformDiFHS相同，布局为quitdialog_layout
 */
public class HJQuitDialsSDF extends SCirformDiFHS {

    public HJQuitDialsSDF(Context context, int width, int height, View layout, int style, OnDialogClickListener listener) {
        super(context, width, height, layout, style, listener);
    }
}
