/*
 * Shows the user's collected articles and lets a long press delete one. loadCollectionList posts
 * the uid through Volley, keeps only parsed entries with a non-empty idk in selectedList, and
 * setupAdapter shows that list with MineCollectionWzAdapter. A long press opens showDeleteDialog,
 * whose j() listener calls deleteCollection with the row's parsed idk and its index. When the
 * server answers status 1, that row is removed from selectedList and the adapter is refreshed. Row
 * indices therefore refer to selectedList, not collectionList.
 */
package com.seldetia.app.mod.mycollection2;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.GsonBuilder;
import com.seldetia.app.R;
import com.seldetia.app.app.session.UserPrefs;
import com.seldetia.app.base.BaseFragment2;
import com.seldetia.app.mvp.model.api.ApiService;
import com.seldetia.app.mvp.model.entity.MineCollectioneslBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;
import com.seldetia.app.utils.JsonUtils2;
import com.seldetia.app.app.session.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

//我的收藏
public class CollectionWzFragment extends BaseFragment2 implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    @BindView(R.id.rev_con_list)
    RecyclerView revConList;
    Unbinder unbinder;

    /**
     * collectionList holds every parsed entry; selectedList holds only the rows shown, and every
     * position argument indexes into it.
     */
    List<MineCollectioneslBean> collectionList = new ArrayList<>();
    List<MineCollectioneslBean> selectedList = new ArrayList<>();

    MineCollectionWzAdapter adapter;

    void noop() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must exist before loadCollectionList adds its request.
        requestQueue = Volley.newRequestQueue(getActivity());
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    protected void initData() {
        loadCollectionList();
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears revConList; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    public static CollectionWzFragment newInstance() {
        Bundle args = new Bundle();
        CollectionWzFragment fragment = new CollectionWzFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_my_collection;
    }

    @Override
    protected int getToolbarId() {
        return 0;
    }

    public void onRefresh() {
    }


    public static CollectionWzFragment newInstanceFrom(final String bundle) {
        CollectionWzFragment fragment = new CollectionWzFragment();

        return fragment;
    }

    public RequestQueue requestQueue;

    public void loadCollectionList() {
        // Declared final so the anonymous getParams can capture it; it is sent as the single
        // user_id form field of the POST.
        final String uid = UserPrefs.getInstance(getActivity()).getUid();
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "http://www.shop-api.example/api/goods/goods_collection_list",
                new Response.Listener<String>() {
                    @RequiresApi(api = Build.VERSION_CODES.P)
                    @Override
                    public void onResponse(String response) {
                        // Replaces collectionList; the loop below adds the kept entries to
                        // selectedList.
                        collectionList = JsonUtils2.parseList(response, MineCollectioneslBean.class);
                        // Keep only entries that carry an article id
                        for (int i = 0; i < collectionList.size(); i++) {
                            // The null test runs first, so equals is never called on null, and
                            // empty strings are dropped too. Example: idk values "12", "" and null
                            // keep only the "12" entry, which is why the long-press handler never
                            // sees an empty idk.
                            if ((collectionList.get(i).getIdk() != null) && (!collectionList.get(i).getIdk().equals("")))
                                selectedList.add(collectionList.get(i));
                        }
                        Toast.makeText(getActivity(), collectionList.toString(), Toast.LENGTH_LONG).show();
                            // Builds the adapter over selectedList once the filter has run.
                            setupAdapter();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any VolleyError gives this message and leaves both lists untouched.
                        Toast.makeText(getActivity(), "服务器连接失败，请检查网络", Toast.LENGTH_LONG).show();

                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<String, String>();
                map.put("user_id", uid);
                return map;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * goods_id is the row's parsed idk and position is its index in selectedList. The uid is
     * parsed to int before sending, so a non-numeric uid throws NumberFormatException and nothing
     * is sent.
     */
    void deleteCollection(int goods_id, int position) {

        new Retrofit.Builder()
                .baseUrl("http://www.shop-api.example/api/")
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .build()
                .create(ApiService.class)
                .deleteCollection(Integer.parseInt(UserPrefs.getInstance(getActivity()).getUid()),goods_id)
                .enqueue(new Callback<UniversalBean>() {
                    @Override
                    public void onResponse(Call<UniversalBean> call, retrofit2.Response<UniversalBean> response) {
                        // A null body, which Retrofit gives for a non-2xx reply, ends the handler
                        // without changing the list.
                        if (response.body() == null) return;
                        Toast.makeText(getContext(), response.body().toString(), Toast.LENGTH_LONG).show();
                        // Only status 1 removes the row. Example: a long press on the third row
                        // passes position 2; on status 1, remove(2) drops it, the rows after it
                        // move up one index, and notifyDataSetChanged rebinds every row.
                        if (response.body().getStatus() == 1) {
                            // position is an int, so this calls the remove-by-index overload, not
                            // remove(Object).
                            selectedList.remove(position);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<UniversalBean > call, Throwable t) {
                        // Network failures show the throwable's text and leave the list unchanged.
                        Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();

                    }
                });
    }

    //收藏商品
    void collectGoods(String goodsId) {
        // Parses both ids before queueing, so a non-numeric uid or goodsId throws in the caller; a
        // reply with a body shows the server's msg.
        new Retrofit.Builder()
                .baseUrl("http://www.shop-api.example/api/")
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .build()
                .create(ApiService.class)
                .collectGoods(Integer.parseInt(UserPrefs.getInstance(getActivity()).getUid()), Integer.parseInt(goodsId))
                .enqueue(new Callback<UniversalBean>() {
                    @Override
                    public void onResponse(Call<UniversalBean> call, retrofit2.Response<UniversalBean> response) {
                        if (response.body() == null) return;
                        Toast.makeText(getActivity(), response.body().getMsg(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onFailure(Call<UniversalBean> call, Throwable t) {

                    }
                });
    }

    /**
     * 插入数据
     */
    public void setupAdapter() {
        // Built over selectedList, so the index i in the long-press callback matches the list that
        // deleteCollection removes from.
        adapter = new MineCollectionWzAdapter(R.layout.item_collection_wz,
                selectedList, false);
        RecyclerViewHelper.setupVerticalList(getActivity(), revConList, adapter);
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Returning true consumes the long press. The load filter makes idk non-empty
                // here, but it must also be a decimal integer or parseInt throws.
                showDeleteDialog(Integer.parseInt(selectedList.get(i).getIdk()), i);
                return true;
            }
        });

    }

    public void showDeleteDialog(int id, int i) {

        // The j() listener starts the delete and closes the dialog at once, before any reply
        // arrives; the k() listener only closes it.
        com.vondear.rxui.view.dialog.g mMaterialDialog = new com.vondear.rxui.view.dialog.g(getActivity());
        mMaterialDialog.h().setVisibility(View.GONE);
        mMaterialDialog.i().setText("确认删除");
        mMaterialDialog.j().setOnClickListener(v -> {
            deleteCollection(id, i);
            mMaterialDialog.cancel();
        });
        mMaterialDialog.k().setOnClickListener(v -> mMaterialDialog.cancel());
        mMaterialDialog.show();

    }
}
