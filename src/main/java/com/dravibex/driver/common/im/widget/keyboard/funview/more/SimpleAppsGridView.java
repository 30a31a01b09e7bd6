/*
 * Lays out the APPS labels as one row of centred text cells and turns a tap into a post on the
 * default EventBus. The view therefore needs no reference to the screen that acts on the tap.
 */
package com.dravibex.driver.common.im.widget.keyboard.funview.more;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.dravibex.driver.base.im.event.MenuActionEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * "More" panel of the chat keyboard: album, camera and location. A tap posts MenuActionEvent with
 * action 1, 2 or 3; the chat screen handles it.
 */
public class SimpleAppsGridView extends GridView {
    /**
     * The order of entries fixes the action numbers, because the entry at index i posts i + 1.
     * Reordering or inserting a label changes the action of every entry after it.
     */
    private static final String[] APPS = {"相册", "拍照", "位置"};

    public SimpleAppsGridView(Context context) {
        super(context);
        // One column per entry keeps all entries in a single row.
        setNumColumns(APPS.length);
        setBackgroundColor(Color.parseColor("#FFF5F5F5"));
        // 16 dp in pixels, so a density of 2.0 gives 32 px above and below.
        final int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, APPS) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextColor(Color.parseColor("#FF333333"));
                return view;
            }
        });
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is 0-based, so the first entry posts 1 and the third posts 3.
                EventBus.getDefault().post(new MenuActionEvent(position + 1));
            }
        });
    }
}
