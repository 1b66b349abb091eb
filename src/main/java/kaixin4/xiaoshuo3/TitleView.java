/*
 * A tab title that carries its position index and shows its selected state by text color.
 */
package kaixin4.xiaoshuo3;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * 标题栏里的一个标题：记住自己的序号，选中(1)为红色，未选中(0)为深灰色
 */
public class TitleView extends TextView {
    private int index;

    public TitleView(Context context) {
        super(context);
        setPadding(24, 8, 24, 8);
        // Every new title starts unselected.
        setSelectedState(0);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSelectedState(int state) {
        // Any state other than 1 counts as unselected.
        setTextColor(state == 1 ? Color.rgb(0xD8, 0x1B, 0x60) : Color.DKGRAY);
    }
}
