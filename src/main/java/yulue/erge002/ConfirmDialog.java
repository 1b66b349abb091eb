/*
 * A dialog that shows a layout supplied by the caller and routes clicks on its cancel and OK views
 * to one listener, which tells them apart by the view it receives.
 */
package yulue.erge002;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自定义提示框：显示传入的布局，点击其中的取消(textView_canel)或确定(textview_ok)时交给监听者
 */
public class ConfirmDialog extends Dialog {

    public interface OnDialogClickListener {
        void onClick(View v);
    }

    /** width、height为0时按内容大小显示 */
    public ConfirmDialog(Context context, int width, int height, View layout, int style, OnDialogClickListener listener) {
        super(context, style);
        setContentView(layout);
        // Zero in either dimension means wrap content; any other value is used as the size in
        // pixels.
        getWindow().setLayout(width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : width,
                height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height);
        View.OnClickListener click = listener::onClick;
        // The layout must contain both ids, or findViewById returns null and this line throws.
        layout.findViewById(R.id.textView_canel).setOnClickListener(click);
        layout.findViewById(R.id.textview_ok).setOnClickListener(click);
    }
}
