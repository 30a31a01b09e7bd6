/*
 * Shows a popup list of car models set through CarModelPickerBuilder and reports the tapped model
 * to an OnModelSelectListener. setModels fills the builder's list, build() passes the builder to
 * the constructor, and setupList hands that same list to the adapter. A tap stores the position in
 * the adapter, redraws the rows so the chosen one gets the blue background, then passes the bean
 * to the listener; without a listener, taps do nothing. Rows show only the model text, and the
 * slide animations from C() and G() stop at a quarter of the screen width rather than half.
 */
package com.dravibex.driver.common.popup.register;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.CarModelListItemBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PickCarNamePopup extends BasePopupWindow {

    private ListView listView;
    /**
     * Read at tap time, so it can be set after build(); until then the click handler skips both
     * the highlight and the callback.
     */
    private PickCarNamePopup.OnModelSelectListener listener;

    /**
     * Constructor that allows passing the desired activity along with
     * the data to be used.
     * @param context
     */
    public PickCarNamePopup(Context context, CarModelPickerBuilder builder) {
        super(context);
        // Must be found before setupList runs, because setupList sets the adapter and click
        // handler on it.
        listView = (ListView)o(R.id.popup_list);
        setupList(context, builder);
    }

    /**
     * Sets up the list view with the specified models.
     * @param context
     * @param builder
     */
    private void setupList(Context context, CarModelPickerBuilder builder) {
        // With null or empty models the list gets no adapter, so the popup opens with nothing to
        // choose.
        if (builder.getModels() == null || builder.getModels().size() == 0) {
            return;
        }
        CarModelAdapter adapter = new CarModelAdapter(context, builder.getModels());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (listener != null) {
                    // Storing the position and then refreshing repaints the visible rows, so only
                    // the tapped one carries the blue background.
                    adapter.setSelectedPosition(position);
                    adapter.notifyDataSetChanged();
                    // The adapter's list is the builder's list, so this is the same bean object
                    // that was passed to setModels at that index.
                    CarModelListItemBean carModelListItemBean = adapter.getModels().get(position);
                    listener.onModelSelected(carModelListItemBean);
                }
            }
        });
    }
    /**
     * Returns a 500 ms translationX animation on the target from s(), from a quarter of the screen
     * width to the full width: 270 to 1080 on a 1080-pixel screen.
     */
    @Override
    public Animator C() {
        DisplayMetrics dm=new DisplayMetrics();
        p().getWindowManager().getDefaultDisplay().getMetrics(dm );
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(s(),
                        "translationX",
                        dm.widthPixels / 4 , dm.widthPixels)
                        .setDuration(500)
        );
        return set;
    }

    /**
     * The reverse slide, from the full width to a quarter: 1080 to 270 on the same screen.
     */
    @Override
    public Animator G() {
        DisplayMetrics dm=new DisplayMetrics();
        p().getWindowManager().getDefaultDisplay().getMetrics(dm );
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(s(),
                        "translationX", dm.widthPixels,   dm.widthPixels / 4 )
                        .setDuration(500)
        );
        return set;
    }
    /**
     * Builder class for creating model pickers.
     *
     */
    public static class CarModelPickerBuilder {

        /** The private activity reference */
        private Activity activity;
        /** The list of models to use for the list */
        private List<CarModelListItemBean> models;

        public CarModelPickerBuilder(Activity activity) {
            this.activity = activity;
            this.models = new ArrayList<>();
        }

        public PickCarNamePopup.CarModelPickerBuilder setModels(List<CarModelListItemBean> models) {
            // Clears before copying, so a second call replaces the first list rather than adding
            // to it; a null argument makes addAll throw NullPointerException.
            this.models.clear();
            this.models.addAll(models);
            return this;
        }

        public PickCarNamePopup build() {
            PickCarNamePopup dialog = new PickCarNamePopup(activity, this);
            return dialog;
        }

        public List<CarModelListItemBean> getModels() {
            return models;
        }
    }

    @Override
    public View g() {
        // Reuses the color popup's layout id, so both pickers share one container.
        return k(R.layout.popup_car_color);
    }

    /**
     * Sets the listener to use in the model selection.
     * @param listener
     */
    public void setOnListPopupItemClickListener(PickCarNamePopup.OnModelSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Interface to communicate model selection back to the activity.
     *
     */
    public interface OnModelSelectListener {
        void onModelSelected(CarModelListItemBean color);
    }

    /**
     * Adapter class to show each model item in the list view.
     *
     */
    class CarModelAdapter extends BaseAdapter {

        private Context context;
        private List<CarModelListItemBean> models;
        private LayoutInflater inflater;
        private int selectedPosition = -1;

        public CarModelAdapter(Context context, List<CarModelListItemBean> colors) {
            this.context = context;
            this.models = colors;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public CarModelListItemBean getItem(int position) {
            return models.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public List<CarModelListItemBean> getModels() {
            return models;
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CarModelViewHolder holder = null;
            View view = convertView;
            // Inflation and findViewById happen only for new rows; recycled rows bring their
            // holder back from the tag.
            if (view == null) {
                holder = new CarModelViewHolder();
                view = inflater.inflate(R.layout.popup_item_car_name, parent, false);
                holder.nameText = (TextView)view.findViewById(R.id.tv_color);
                holder.divider = view.findViewById(R.id.v_line);
                view.setTag(holder);
            } else {
                holder = (CarModelViewHolder)view.getTag();
            }
            // Setting the background on both branches clears a highlight left on a recycled row.
            if (position == selectedPosition) {
                view.setBackground(context.getResources().getDrawable(R.color.color_app_text_color_blue));
            } else {
                view.setBackground(context.getResources().getDrawable(R.color.color_app_content_panel));

            }
            // The last row hides its divider and the others show it, which also undoes a hidden
            // divider on recycled views.
            if(position==models.size()-1){
                holder.divider.setVisibility(View.GONE);
            }else {
                holder.divider.setVisibility(View.VISIBLE);
            }
            // The model text goes into the view with id tv_color, the same id the color rows use
            // for names.
            holder.nameText.setText(getItem(position).getModel());
            return view;
        }

        class CarModelViewHolder {

            public TextView nameText;
            public View divider;

        }


    }

}
