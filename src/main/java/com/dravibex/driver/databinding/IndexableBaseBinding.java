/*
 * Abstract binding base for a layout with an indexable list, a tag flow layout and an included
 * title bar. It forwards the component, root and field count to ViewDataBinding and keeps four of
 * the views as public final fields.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class IndexableBaseBinding extends ViewDataBinding {

	public final IndexableLayout indexableLayout;
	public final LinearLayout llContent;
	public final TagFlowLayout tagFlowLayout;
	public final AbstractTitleBarBinding appTitlebar;
	protected IndexableBaseBinding(Object bindingComponent, View root,
			int localFieldCount, IndexableLayout indexableLayout,
			ImageView ivCLose, LinearLayout llFlowLayout,
			RelativeLayout llHotCity, TagFlowLayout tagFlowLayout,
			AbstractTitleBarBinding appTitlebar, TextView tvContent,
			TextView tvName) {
		super(bindingComponent, root, localFieldCount);
		this.indexableLayout = indexableLayout;
		// The llContent field takes the llFlowLayout argument, so it refers to the same view
		// despite the different name.
		this.llContent = llFlowLayout;
		this.tagFlowLayout = tagFlowLayout;
		this.appTitlebar = appTitlebar;
	}

}
