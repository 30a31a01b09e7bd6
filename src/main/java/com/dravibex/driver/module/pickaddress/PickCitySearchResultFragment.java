/*
 * Shows city search results in a list, filtering a supplied city list by a keyword. initData wraps
 * the recycler view in a LoadSir LoadService. setCities stores the full list, installs a fresh
 * adapter, and replays any keyword that arrived earlier. filterCities runs the adapter's Filter.
 * publishResults then swaps the visible list and shows a placeholder when nothing matches. Tapping
 * a row reports its position and city to the click listener.
 */
package com.dravibex.driver.module.pickaddress;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.driver.R;
import com.dravibex.driver.callback.PlaceholderCallback;
import com.dravibex.driver.databinding.AbstractRecyclerBinding;
import com.dravibex.driver.data.entity.CitysBean;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.dortanor.utils.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class PickCitySearchResultFragment extends BaseFragment<AbstractRecyclerBinding,PickCitySearchResultFragmentVM> {
    /**
     * Full city list handed in by setCities, and null until then, which is how filterCities knows
     * to defer. Every filter pass scans this list from scratch instead of narrowing the previous
     * result.
     */
    private List<CitysBean> cities;
    private CitySearchAdapter adapter;
    private LoadService loadService;
    /**
     * Lowercased keyword that arrived before any city data; setCities applies it once the adapter
     * exists.
     */
    private String pendingKeyword;

    /**
     * Read at click time rather than at bind time, so a listener set after rows are bound still
     * receives their clicks.
     */
    public OnCityClickListener listener;


    /**
     * Lets the recycler view swap between the list and the PlaceholderCallback empty view. The
     * reload listener does nothing, so tapping the placeholder has no effect.
     */
    private void setupLoadSir() {
        loadService = LoadSir.getDefault().register(binding.recyclerView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });
        // Lays out the placeholder each time it is shown: a 93dp square image 60dp below the top,
        // centred horizontally, with the text centred beneath it. The cast requires the
        // placeholder's root view to be a ConstraintLayout.
        loadService.setCallBack(PlaceholderCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.constrainWidth(R.id.iv_emtpy, ConvertUtils.dp2px(93));
                constraintSet.constrainHeight(R.id.iv_emtpy, ConvertUtils.dp2px(93));

                constraintSet.connect(R.id.iv_emtpy, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ConvertUtils.dp2px(60));
                constraintSet.connect(R.id.iv_emtpy, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
                constraintSet.connect(R.id.iv_emtpy, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);


                constraintSet.constrainWidth(R.id.tv_empty, ConstraintSet.WRAP_CONTENT);
                constraintSet.constrainHeight(R.id.tv_empty, ConstraintSet.WRAP_CONTENT);
                constraintSet.connect(R.id.tv_empty, ConstraintSet.TOP, R.id.iv_emtpy, ConstraintSet.BOTTOM);
                constraintSet.connect(R.id.tv_empty, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
                constraintSet.connect(R.id.tv_empty, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);

                constraintSet.applyTo((ConstraintLayout) view);
            }
        });

        // Start on the list rather than the placeholder, so no empty view appears before any
        // search runs.
        loadService.showSuccess();

    }

    /**
     * Needs the binding, so it must run after the view is created. The field is assigned before
     * the adapter is built because the adapter constructor copies it as the default list. Each
     * call replaces the adapter.
     */
    public void setCities(List<CitysBean> data) {
        cities = data;
        adapter = new CitySearchAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        // Replays a search that came in while cities was still null.
        if (pendingKeyword != null) {
            adapter.getFilter().filter(pendingKeyword);
        }
    }

    /**
     * Before data arrives the keyword is only stored. Afterwards an empty key is ignored, leaving
     * the current results on screen. Otherwise the key is lowercased, e.g. "SH" becomes "sh", and
     * run through the adapter's filter.
     */
    public void filterCities(String key) {
        if (cities == null) {
            pendingKeyword = key.toLowerCase();
            return;
        }
        if (!TextUtils.isEmpty(key)) {
            adapter.getFilter().filter(key.toLowerCase());
        }
    }


    public void setListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    /**
     * publishResults calls the LoadService that setupLoadSir creates here.
     */
    @Override
    public void initData() {
        super.initData();
        setupLoadSir();

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.module_pickaddress_frag_searchresult;
    }

    @Override
    public int initVariableId() {
        return 4;
    }


    /**
     * cityIndex is the position in the currently filtered list, not in the full list passed to
     * setCities.
     */
    public interface OnCityClickListener {
        void onCityClick(int cityIndex, CitysBean city);
    }

    /**
     * Keeps its own copy of the visible cities and filters against the fragment's full list.
     */
    private class CitySearchAdapter extends RecyclerView.Adapter<CitySearchAdapter.CityViewHolder> implements Filterable {
        /**
         * Shadows the fragment's field: this is the list on screen, replaced wholesale by each
         * filter result.
         */
        private List<CitysBean> cities = new ArrayList<>();

        public CitySearchAdapter() {
            cities.clear();
            cities.addAll(PickCitySearchResultFragment.this.cities);//默认显示的结果集
        }


        @Override
        public int getItemCount() {
            return cities.size();
        }

        @Override
        public void onBindViewHolder(@NonNull CityViewHolder holder, final int position) {
            // The captured position indexes this adapter's list. notifyDataSetChanged after every
            // filter rebinds all rows, so the captured value is refreshed whenever the list
            // changes.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnCityClickListener listener = PickCitySearchResultFragment.this.listener;
                    if (listener != null) {
                        listener.onCityClick(position, cities.get(position));
                    }
                }
            });
            // Name
            holder.nameView.setText(cities.get(position).getAreaName());

        }

        @NonNull
        @Override
        public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CityViewHolder(LayoutInflater.from(getActivity())
                    .inflate(R.layout.item_city, parent, false));
        }

        @Override
        public Filter getFilter() {
            // A new Filter on each call; Android runs performFiltering off the main thread and
            // publishResults on it.
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    ArrayList<CitysBean> filterList = new ArrayList<>();

                    for (CitysBean city : PickCitySearchResultFragment.this.cities) {
                        // A city matches when its getFirstPY value starts with the keyword or its
                        // area name contains it. Both checks use the keyword exactly as given, and
                        // filterCities has already lowercased it.
                        if (city.getFirstPY().startsWith(constraint.toString())
                                || city.getAreaName().contains(constraint)) {
                            filterList.add(city);
                        }

                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.count = filterList.size();
                    filterResults.values = filterList;

                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, final FilterResults results) {
                    ArrayList<CitysBean> cities = (ArrayList<CitysBean>) results.values;
                    CitySearchAdapter.this.cities.clear();
                    CitySearchAdapter.this.cities.addAll(cities);
                    // Zero matches swaps the list for the placeholder; any match restores the
                    // list.
                    if (results.count == 0) {
                        loadService.showCallback(PlaceholderCallback.class);
                    } else {
                        loadService.showSuccess();
                    }
                    notifyDataSetChanged();
                }
            };
        }

        /**
         * Looks up the name view once, so binding does not search the layout again.
         */
        class CityViewHolder extends RecyclerView.ViewHolder {
            private TextView nameView;

            public CityViewHolder(View itemView) {
                super(itemView);
                nameView = (TextView) itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
