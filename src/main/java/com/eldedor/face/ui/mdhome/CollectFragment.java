/*
 * Shows the user's collected image groups in a drag-sort list, with an empty-state text when there
 * are none. Rows can be reordered by a handle and removed by a click. The list is rebuilt from
 * appContext.findAllCollect() when the view is created and whenever a StatusCode event with code 0
 * arrives. Codes 1 and 2 toggle or leave the edit mode passed to CollectAdapter. The drop and
 * remove listeners reach into the package-visible adapter field, which is set only when the
 * collection is non-empty.
 */
package com.eldedor.face.ui.mdhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.lib.download.LogUtils;
import com.eldedor.face.R;
import com.eldedor.face.base.BaseFragment;
import com.eldedor.face.bean.ImgGroupItem;
import com.eldedor.face.ui.home.CollectAdapter;
import com.eldedor.face.utils.StatusCode;
import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面三个Tab之一
 */
public class CollectFragment extends BaseFragment {
	/** 我的收藏的列表*/
    private DragSortListView listView;
    private TextView emptyView;
    private boolean editMode;
    /**
     * Replaced by a new CollectAdapter on every reload; package-visible so CollectDropListener and
     * CollectRemoveListener can move and remove rows through it.
     */
    CollectAdapter adapter;

	private List<ImgGroupItem> collectItems;
	private List<String> imageUrls;

    @Override
    protected String getPageName() {
        return "CollectFragment";
    }

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initView(inflater);
        return view;
    }

    private void initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.view_collect, null);
        listView = (DragSortListView) view.findViewById(R.id.dslv_collect);
        emptyView = (TextView) view.findViewById(R.id.tv_nodata);

        reloadCollect();
    }

    /**
     * 重新加载一次收藏的项
     */
	private void reloadCollect() {
		try {
			LogUtils.i("ViewCollect", "这个方法是每次改变收藏都要调用一次的");
			collectItems = appContext.findAllCollect();
			if (collectItems != null && collectItems.size() > 0) {

				emptyView.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);

				// The loop reads the first image of each group; an exception there is caught
				// below, so the adapter is not replaced on that reload.
				imageUrls = new ArrayList<String>();
				LogUtils.i("ViewCollect", "items.size()=" + collectItems.size()
						+ ",第一项第一张图片地址："
						+ collectItems.get(0).getImgs().get(0));

				for (ImgGroupItem item : collectItems) {
					imageUrls.add(item.getImgs().get(0));
				}

				// A new controller is built on each reload and serves as both float-view manager
				// and touch listener, which is how the list receives drag and remove gestures.
				DragSortController dragController = createController(listView);
				listView.setFloatViewManager(dragController);
				listView.setOnTouchListener(dragController);
				listView.setDragEnabled(true);

				listView.setDropListener(dropListener);
				listView.setRemoveListener(removeListener);

				adapter = new CollectAdapter(collectItems, activity,
						collectInterface);
				listView.setAdapter(adapter);
			} else {
				emptyView.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void toggleEditMode() {
		editMode = !editMode;
		// With no adapter, as when the collection is empty, only the flag flips.
		if (adapter != null) {
			adapter.notifyDataSetChanged(editMode);
		}
	}

	private void exitEditMode() {
		// Acts only while editing is on, so the code 2 events sent on every switch to the hot or
		// random tab are otherwise no-ops.
		if (editMode) {
			editMode = false;
			if (adapter != null) {
				adapter.notifyDataSetChanged(false);
			}
		}
	}

//	# 拖动列表属性

	private DragSortListView.DropListener dropListener = new CollectDropListener(this);

	private DragSortListView.RemoveListener removeListener = new CollectRemoveListener(this);

	/**
	 * 创建拖动排序列表的控制器：拖动手柄排序，点击删除按钮移除
	 */
	private DragSortController createController(DragSortListView dslv) {
		DragSortController controller = new DragSortController(dslv);
		controller.setDragHandleId(R.id.drag_handle);
		controller.setClickRemoveId(R.id.click_remove);
		controller.setRemoveEnabled(true);
		controller.setSortEnabled(true);
		controller.setDragInitMode(0);
		controller.setRemoveMode(1);
		return controller;
	}

	@Subscribe
	public void onEvent(StatusCode code) {
		// Code 1 comes from HomeActivity.rightSearch in collect mode, and code 2 from
		// NavigationItemListener when the hot or random tab is chosen. Code 0 rebuilds the list
		// from the stored collection.
		if (code.isCode(1)) {
			toggleEditMode();
		} else if (code.isCode(2)) {
			exitEditMode();
		} else if (code.isCode(0)) {
			reloadCollect();
		}
	}
}
