/*
 * Shows a popup list of car colors gathered by CarColorPickerBuilder and reports the tapped color
 * to an OnColorSelectListener. The builder collects beans into its own list, and build() passes
 * the builder to the constructor, which looks up the list view and gives an adapter that same
 * list. A tap stores the position in the adapter, redraws the rows so that only the chosen one
 * gets the blue background, then hands the bean to the listener. With no listener set, a tap
 * neither highlights nor reports anything. C() and G() return horizontal slide animations.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.CarColorBean;
import com.dravibex.driver.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PickCarColorPopup extends BasePopupWindow {

    private ListView listView;
    /**
     * Null until a listener is set; the click handler reads it at tap time, so it may be set after
     * build().
     */
    private PickCarColorPopup.OnColorSelectListener listener;

    /**
     * Constructor that allows passing the desired activity along with
     * the data to be used.
     * @param context
     */
    public PickCarColorPopup(Context context, CarColorPickerBuilder builder) {
        super(context);
        listView = (ListView)o(R.id.popup_list);
        setupList(context, builder);
    }

    /**
     * Sets up the list view with the specified colors.
     * @param context
     * @param builder
     */
    private void setupList(Context context, CarColorPickerBuilder builder) {
        // A null or empty list returns early, so the popup shows an empty list with no click
        // handling.
        if (builder.getColors() == null || builder.getColors().size() == 0) {
            return;
        }
        CarColorAdapter adapter = new CarColorAdapter(context, builder.getColors());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Both the highlight and the callback sit behind this check, so taps made before a
                // listener is set leave the selection at -1.
                if (listener != null) {
                    adapter.setSelectedPosition(position);
                    // notifyDataSetChanged makes getView run again for the visible rows, moving
                    // the blue background to the tapped position and restoring the panel color on
                    // the previous one.
                    adapter.notifyDataSetChanged();
                    CarColorBean carColorBean = adapter.getColors().get(position);
                    listener.onColorSelected(carColorBean);
                }
            }
        });
    }

    /**
     * Measures the screen and returns a 500 ms translationX animation on the target from s(), from
     * half the width to the full width: 540 to 1080 on a 1080-pixel screen.
     */
    @Override
    public Animator C() {
        DisplayMetrics dm=new DisplayMetrics();
        p().getWindowManager().getDefaultDisplay().getMetrics(dm );
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(s(),
                        "translationX",
                        dm.widthPixels / 2 , dm.widthPixels)
                .setDuration(500)
        );
        return set;
    }

    /**
     * Same animation in the other direction, from the full width back to half: 1080 to 540 on that
     * screen.
     */
    @Override
    public Animator G() {
        DisplayMetrics dm=new DisplayMetrics();
        p().getWindowManager().getDefaultDisplay().getMetrics(dm );
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(s(),
                        "translationX", dm.widthPixels,   dm.widthPixels / 2 )
                        .setDuration(500)
        );
        return set;
    }

    /**
     * Builder class for creating color pickers.
     *
     */
    public static class CarColorPickerBuilder {

        /** The private activity reference */
        private Activity activity;
        /** The list of colors to use for the list */
        private List<CarColorBean> colors;

        public CarColorPickerBuilder(Activity activity) {
            this.activity = activity;
            // Starts empty, so a builder with no addColor calls yields a popup with nothing to
            // pick.
            this.colors = new ArrayList<>();
        }

        public CarColorPickerBuilder addColor(CarColorBean carColorBean) {
            colors.add(carColorBean);
            return this;
        }

        public PickCarColorPopup build() {
            PickCarColorPopup dialog = new PickCarColorPopup(activity, this);
            return dialog;
        }

        public List<CarColorBean> getColors() {
            return colors;
        }
    }

    @Override
    public View g() {
        // Returns k() applied to the popup_car_color layout id; the model picker uses the same
        // layout.
        return k(R.layout.popup_car_color);
    }

    /**
     * Sets the listener to use in the color selection.
     * @param listener
     */
    public void setOnListPopupItemClickListener(PickCarColorPopup.OnColorSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Interface to communicate color selection back to the activity.
     *
     */
    public interface OnColorSelectListener {
        void onColorSelected(CarColorBean color);
    }

    /**
     * Adapter class to show each color item in the list view.
     *
     */
    class CarColorAdapter extends BaseAdapter {

        private Context context;
        private List<CarColorBean> colors;
        private LayoutInflater inflater;
        /**
         * -1 matches no position, so no row is highlighted before the first tap.
         */
        private int selectedPosition = -1;

        public CarColorAdapter(Context context, List<CarColorBean> colors) {
            this.context = context;
            this.colors = colors;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return colors.size();
        }

        @Override
        public CarColorBean getItem(int position) {
            return colors.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public List<CarColorBean> getColors() {
            return colors;
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PickCarColorPopup.CarColorAdapter.CarColorViewHolder holder = null;
            View view = convertView;
            // A recycled row brings its holder back in the tag, so findViewById only runs when a
            // row is first inflated.
            if (view == null) {
                holder = new PickCarColorPopup.CarColorAdapter.CarColorViewHolder();
                view = inflater.inflate(R.layout.popup_item_car_color, parent, false);
                holder.nameText = (TextView)view.findViewById(R.id.tv_color);
                holder.colorImage = (ImageView)view.findViewById(R.id.iv_color);
                holder.divider = view.findViewById(R.id.v_line);
                view.setTag(holder);
            } else {
                holder = (PickCarColorPopup.CarColorAdapter.CarColorViewHolder)view.getTag();
            }
            // Loads the bean's color resource, rounded, into the swatch and also passes the white
            // circle drawable.
            ImageLoader.loadResIdRounded(context.getApplicationContext(), getItem(position).getColorRes(), R.drawable.ic_color_circle_twelve_white, holder.colorImage);
            // Both branches set the background because a recycled row keeps whatever background an
            // earlier position gave it.
            if (position == selectedPosition) {
                view.setBackground(context.getResources().getDrawable(R.color.color_app_text_color_blue));
            } else {
                view.setBackground(context.getResources().getDrawable(R.color.color_app_content_panel));

            }
            // The divider is hidden only under the last row; the else branch restores it on a
            // recycled view that was previously the last row.
            if(position==colors.size()-1){
                holder.divider.setVisibility(View.GONE);
            }else {
                holder.divider.setVisibility(View.VISIBLE);
            }
            holder.nameText.setText(getItem(position).getColorText());
            return view;
        }

        class CarColorViewHolder {

            public TextView nameText;
            public ImageView colorImage;
            public View divider;

        }


    }

}
