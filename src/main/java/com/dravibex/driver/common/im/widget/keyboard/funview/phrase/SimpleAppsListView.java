/*
 * Shows the given phrases one per row in a fixed-height list and posts the tapped phrase on the
 * default EventBus. The same phrases list feeds both the adapter and the click handler, so row i
 * always maps to phrases.get(i).
 */
package com.dravibex.driver.common.im.widget.keyboard.funview.phrase;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dravibex.driver.base.im.event.PhraseEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Quick phrase panel of the chat keyboard. A tap posts PhraseEvent with the phrase, which the chat
 * screen sends as a text message.
 */
public class SimpleAppsListView extends ListView {

    public SimpleAppsListView(Context context, final List<String> phrases) {
        super(context);
        setBackgroundColor(Color.parseColor("#FFF5F5F5"));
        // At most about four rows high, so the panel does not push the message list away.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (180 * getResources().getDisplayMetrics().density)));
        setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, phrases) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView inflates or reuses simple_list_item_1, whose root is a TextView,
                // so the cast holds. Only the text colour is changed here.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(Color.parseColor("#FF333333"));
                return view;
            }
        });
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter shows, so the posted text is exactly
                // the tapped row's text.
                EventBus.getDefault().post(new PhraseEvent(phrases.get(position)));
            }
        });
    }
}
