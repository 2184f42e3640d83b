/*
 * Bottom sheet that lists videos page by page for a room. From it the user can add a video by URL,
 * delete one after confirming, or pick one to play. onCreate builds the HTTP client, binds the
 * views, wires the adapter and refresh layout, then starts the first page load. Every server call
 * goes through the shared httpClient, and each reply is parsed with Gson and checked for code 200.
 * page and hasMore hold the paging state that the refresh and load-more listeners and
 * loadVideoList read and update. Add, delete and play show the shared loading popup first, and a
 * successful play reports the chosen video to the listener and closes the sheet.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dortarex.media.R;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.bean.AddVideoBean;
import com.dortarex.media.core.bean.DataMovieListBean;
import com.dortarex.media.core.bean.VideoListBean;
import com.dortarex.media.utils.HttpClient;
import com.dortarex.media.utils.NetworkClient;
import com.dortarex.media.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapter.VideoListAdapter;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.activity.ActivityStack;

public class MovieListPopup extends BottomPopupView {
    public TextView tvAdd;
    /**
     * Next page to request, starting at 1. loadVideoList increments it after each successful load,
     * and pull-to-refresh resets it to 1.
     */
    public int page = 1;
    /**
     * Copied from the last successful list response. Load-more only sends a request while it is
     * true.
     */
    public boolean hasMore = false;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public VideoListAdapter videoAdapter;
    public HttpClient httpClient;
    public interface OnVideoSelectedListener {
        void onVideoSelected(String videoId);
    }
    /**
     * Called with the chosen row's string videoId after the server accepts a play request. It is
     * invoked without a null check, so it must be non-null.
     */
    public OnVideoSelectedListener listener;
    /**
     * Sent as room_id with every play request.
     */
    public String roomId;
    /**
     * Created by the first showLoading call and reused by later calls.
     */
    public LoadingPopupView loadingPopup;
    public MovieListPopup(@NonNull Context context, String roomId, OnVideoSelectedListener listener) {
        super(context);
        this.roomId = roomId;
        this.listener = listener;
    }
    @Override
    public int getMaxHeight() {
        // Caps the sheet at 70% of XPopupUtils.getScreenHeight. For example, 2000 gives 1400, and the int cast
        // drops any fraction.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.popup_movie_list;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // httpClient must exist before initVideoList, because initVideoList ends by calling
        // loadVideoList. findViews must also run first so that recyclerView and refreshLayout are
        // set.
        httpClient = new HttpClient();
        findViews();
        initVideoList();
    }
    public final void findViews() {
        tvAdd = findViewById(R.id.tv_add);
        refreshLayout = findViewById(R.id.normal_view);
        recyclerView = findViewById(R.id.recycler);
        tvAdd.setOnClickListener(v -> showAddMovieDialog(v));
    }
    public final void initVideoList() {
        // Starts with an empty list, so the empty view shows until the first page replaces it.
        videoAdapter = new VideoListAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(videoAdapter);
        videoAdapter.setEmptyView(R.layout.view_state_empty_anchor_apply);
        // Only taps on iv_delete reach the child-click listener below.
        videoAdapter.addChildClickViewIds(R.id.iv_delete);
        videoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The row is read at the tapped position before the confirm dialog opens.
                // deleteVideo therefore gets the id and position from the moment of the tap.
                VideoListBean videoListBean = (VideoListBean) baseQuickAdapter.getData().get(i);
                if (view.getId() == R.id.iv_delete) {
                    new XPopup.Builder(getContext())
                            .asConfirm(getContext().getString(R.string.point_out), getContext().getString(R.string.delete_video), new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    deleteVideo(videoListBean.getId(), i);
                                }
                            }).show();
                }
            }
        });
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                VideoListBean videoListBean = (VideoListBean) baseQuickAdapter.getData().get(i);
                // The request uses the row's numeric id, while the listener later receives the
                // row's string videoId.
                playVideo(videoListBean.getId(), videoListBean.getVideoId());
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next successful load replace the list instead of
                // appending to it.
                page = 1;
                loadVideoList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                if (hasMore) {
                    loadVideoList();
                } else {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
        // First load, for page 1.
        loadVideoList();
    }
    /**
     * Asks the server to play row id in this room. On code 200 the listener gets videoId and the
     * sheet closes. Any other code only toasts the server message and leaves the sheet open, and a
     * network error toasts and closes the sheet.
     */
    public final void playVideo(int id, String videoId) {
        showLoading("");
        Map<String, Object> map = new HashMap<>();
        map.put("room_id", roomId);
        // The numeric list id goes under the video_id key.
        map.put("video_id", id);
        httpClient.request("https://newapi.service.example/api/lkRoom/playVideo", map, new NetworkClient.RequestCallback() {
            @Override
            public void onError(Throwable throwable) {
                dismissLoading();
                ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.request_error));
                dismiss();
            }
            @Override
            public void onSuccess(String data) {
                dismissLoading();
                BaseResponse response = new Gson().fromJson(data, BaseResponse.class);
                if (response.getCode() == 200) {
                    listener.onVideoSelected(videoId);
                    dismiss();
                } else {
                    ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), response.getMsg());
                }
            }
        });
    }
    /**
     * Posts the URL typed into the add dialog. On success the returned item is inserted at index
     * 0, so it appears at the top without a reload, and page is left unchanged.
     */
    public final void addVideo(String url) {
        showLoading("");
        Map<String, Object> map = new HashMap<>();
        map.put("url", url);
        httpClient.request("https://newapi.service.example/api/youtube/addVideo", map, new NetworkClient.RequestCallback() {
            @Override
            public void onError(Throwable throwable) {
                dismissLoading();
                ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.request_error));
                dismiss();
            }

            @Override
            public void onSuccess(String data) {
                dismissLoading();
                AddVideoBean response = new Gson().fromJson(data, AddVideoBean.class);
                if (response.getCode() == 200) {
                    ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.success));
                    videoAdapter.addData(0,response.getData());
                } else {
                    ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), response.getMsg());
                }
            }
        });
    }
    /**
     * Deletes by server id. On code 200 it removes the adapter row at pos, the position captured
     * when the delete icon was tapped.
     */
    public final void deleteVideo(int id, int pos) {
        showLoading("");
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        httpClient.request("https://newapi.service.example/api/youtube/delVideo", map, new NetworkClient.RequestCallback() {
            @Override
            public void onError(Throwable throwable) {
                dismissLoading();
                ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.request_error));
                dismiss();
            }

            @Override
            public void onSuccess(String data) {
                dismissLoading();
                // The delete reply is parsed with the same AddVideoBean type as the add reply, and
                // only its code and message are read.
                AddVideoBean response = new Gson().fromJson(data, AddVideoBean.class);
                if (response.getCode() == 200) {
                    ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.success));
                    videoAdapter.removeAt(pos);
                } else {
                    ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), response.getMsg());
                }
            }
        });
    }
    /**
     * Fetches the current page without the loading popup, relying on the refresh layout's
     * indicators instead.
     */
    public final void loadVideoList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        httpClient.request("https://newapi.service.example/api/youtube/getVideoList", map, new NetworkClient.RequestCallback() {
            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.request_error));
                dismiss();
            }

            @Override
            public void onSuccess(String data) {
                DataMovieListBean response = new Gson().fromJson(data, DataMovieListBean.class);
                if (response.getCode() == 200) {
                    List<VideoListBean> list = response.getData().getList();
                    // Example: after pull-to-refresh page is 1, so the list is replaced and page
                    // becomes 2. The next load-more requests page 2, appends it, and leaves page
                    // at 3. A non-200 reply skips the increment, so the next attempt asks for the
                    // same page.
                    if (page == 1) {
                        videoAdapter.setNewInstance(list);
                    } else {
                        videoAdapter.addData(list);
                    }
                    page++;
                    hasMore = response.isHasmore();
                    // Both indicators are finished on each branch because this method serves both
                    // refresh and load-more.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                } else {
                    ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), response.getMsg());
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }
    /**
     * msg is only used when the popup is first built, and later calls reshow the same instance
     * with its first text. A back press can close it, but a touch outside cannot.
     */
    public final void showLoading(String msg) {
        if (loadingPopup == null) {
            loadingPopup = (LoadingPopupView) new XPopup.Builder(getContext())
                    .dismissOnBackPressed(Boolean.TRUE)
                    .dismissOnTouchOutside(Boolean.FALSE)
                    .asLoading(msg)
                    .show();
        } else {
            loadingPopup.show();
        }
    }
    /**
     * Does nothing if showLoading has never been called.
     */
    public final void dismissLoading() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }
    /**
     * Opens the add dialog with its text field focused and the soft keyboard raised. The confirmed
     * text goes straight to addVideo.
     */
    private void showAddMovieDialog(View anchorView) {
        new XPopup.Builder(getContext())
                .autoFocusEditText(true)
                .autoOpenSoftInput(Boolean.TRUE)
                .asCustom(new AddMovieBottomPopup(getContext(),new AddMovieBottomPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(String content) {
                        addVideo(content);
                    }
                }))
                .show();
    }
}
