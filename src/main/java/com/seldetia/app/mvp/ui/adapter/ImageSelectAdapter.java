/*
 * Runs a grid of picked media with a trailing add cell. getItemCount reports size+1 while below
 * maxSelectNum, getItemViewType marks the position equal to the media count as the add cell, and
 * bindViewHolder shows the camera icon there or the thumbnail, duration badge and delete control
 * elsewhere. Deletes change the shared media list and send item notifications, and the add,
 * empty-state and item-click listeners report to the host.
 */
package com.seldetia.app.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.StringUtils;
import com.seldetia.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageSelectAdapter extends RecyclerView.Adapter {

	public final static int TYPE_PICTURE = 2;//内容类型 2内容
	public final static int TYPE_ADD = 1;

	/**
	 * Default cap of 9; once the list holds that many, the add cell disappears.
	 */
	private int maxSelectNum = 9;

	private LayoutInflater inflater;
	private List<LocalMedia> medias = new ArrayList<>();

	private Context context;
	
	private OnAddClickListener addListener ;

	public void setMaxSelectNum(int maxSelectNum) {
		this.maxSelectNum = maxSelectNum;
	}

	/**
	 * Keeps the caller's list itself, so deletions in the grid change it too; nothing is notified,
	 * so the caller must refresh the grid.
	 */
	public void setMedias(List<LocalMedia> medias) {
		this.medias = medias;
	}

	private OnEmptyChangeListener emptyListener;

	@Override
	public int getItemCount() {
		// The empty listener fires on every count query, not only on changes, so it must tolerate
		// repeated calls with the same value.
		if (emptyListener != null) {
			if (medias.size() == 0) {
				emptyListener.onEmptyChanged(true);
			} else {
				emptyListener.onEmptyChanged(false);
			}
		}

		// With a cap of 9, three media give four cells with the add cell at position 3; nine media
		// give nine cells and no add cell.
		if (medias.size() < maxSelectNum) {
			return medias.size() + 1;
		} else {
			return medias.size();
		}
	}

	protected OnPictureClickListener itemClickListener;


	public ImageSelectAdapter(Context contexts , OnAddClickListener listener) {
		this.context = contexts;
		inflater = LayoutInflater.from(context);
		addListener = listener ;
	}

	@Override
	public int getItemViewType(int position) {
		if (isAddPosition(position)) {
			return TYPE_ADD;
		} else {
			return TYPE_PICTURE;
		}
	}

	@Override
	public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(
				R.layout.gv_filter_image, parent, false);
		PictureViewHolder viewHolder = new PictureViewHolder(view);
		return viewHolder;
	}

	// 判断当前加号 是否在该位置上
	private boolean isAddPosition(int position) {
		int itemCount = medias.size() == 0 ? 0 : medias.size();
		// The add cell sits right after the last media, so its position equals the media count; a
		// full grid never asks for that position.
		return position == itemCount;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindViewHolder((PictureViewHolder) holder, position);
	}

	public void bindViewHolder(final PictureViewHolder holder, int position) {
		int viewType = getItemViewType(position);
		if (viewType == TYPE_ADD) {
			// 添加图片
			holder.ivPicture.setImageResource(R.drawable.xiangji);
			holder.ivPicture.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// addListener comes from the constructor and is called without a null check,
					// so a grid that shows the add cell needs one.
					addListener.onAddClick();
				}
			});
			holder.llDelete.setVisibility(View.INVISIBLE);

		} else {
			holder.llDelete.setVisibility(View.VISIBLE);
			holder.llDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The position is read at click time because earlier deletions shift cells
					// without rebinding all of them.
					int index = holder.getAdapterPosition();
					// 这里有时会返回-1造成数据下标错误
					if (index != RecyclerView.NO_POSITION) {
						medias.remove(index);
						notifyItemRemoved(index);
						// A grid that was full shows the add cell again after the last media.
						if (medias.size() == maxSelectNum - 1) {
							notifyItemInserted(medias.size());
						}
						// Rebinds the cells from the removed index on, so they show their shifted
						// items.
						notifyItemRangeChanged(index, medias.size());
					}

				}
			});


			// 如果是添加按钮之前的数据则进行正常逻辑
			LocalMedia media = medias.get(position);
			int mimeType = media.getMimeType();
			String path = "";
			// Cut only gives the cut path, any compression gives the compressed path, and neither
			// gives the original; media both cut and compressed show the compressed file.
			if (media.isCut() && !media.isCompressed()) {
				// 裁剪过
				path = media.getCutPath();
			} else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
				// 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
				path = media.getCompressPath();
			} else {
				// 原图
				path = media.getPath();
			}

			if (media.isCompressed()) {
				// length()/1024 truncates to whole kilobytes, so a 153,600-byte file logs as 150k.
				Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
				Log.i("压缩地址::", media.getCompressPath());
			}
			Log.i("原图地址::", media.getPath());
			int pictureType = PictureMimeType.isPictureType(media.getPictureType());
			if (media.isCut()) {
				Log.i("裁剪地址::", media.getCutPath());
			}
			long duration = media.getDuration();
			// Video media show the duration badge and other media hide it, but audio forces it
			// visible just below.
			holder.tvDuration.setVisibility(pictureType == PictureConfig.TYPE_VIDEO
					? View.VISIBLE : View.GONE);
			if (mimeType == PictureMimeType.ofAudio()) {
				holder.tvDuration.setVisibility(View.VISIBLE);
				Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_audio);
				StringUtils.modifyTextViewDrawable(holder.tvDuration, drawable, 0);
			} else {
				Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
				StringUtils.modifyTextViewDrawable(holder.tvDuration, drawable, 0);
			}
			holder.tvDuration.setText(DateUtils.timeParse(duration));
			if (mimeType == PictureMimeType.ofAudio()) {
				holder.ivPicture.setImageResource(R.drawable.audio_placeholder);
			} else {
				// Non-audio media load from the chosen path, center-cropped, with a color
				// placeholder and all results cached on disk.
				RequestOptions options = new RequestOptions()
						.centerCrop()
						.placeholder(R.color.color_f6)
						.diskCacheStrategy(DiskCacheStrategy.ALL);
				Glide.with(holder.itemView.getContext())
						.load(path)
						.apply(options)
						.into(holder.ivPicture);
			}

			// The handler is attached only if a listener is set at bind time, so
			// setItemClickListener must come before binding; it reports the adapter position at
			// click time.
			if (itemClickListener != null){
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int index = holder.getAdapterPosition();
						itemClickListener.onItemClick(index, v);
					}
				});
			}
		}
	}

	public void setEmptyChangeListener(OnEmptyChangeListener onEmptyChangeListener) {
		this.emptyListener = onEmptyChangeListener;
	}


	public void setItemClickListener(OnPictureClickListener listener) {
		itemClickListener = listener;
	}

	public interface OnPictureClickListener {
		void onItemClick(int position, View v);
	}


	/**
	 * 自定义回调接口
	 *
	 */
	public interface OnAddClickListener {
		void onAddClick();
	}

	public interface OnEmptyChangeListener {
		void onEmptyChanged(boolean isEmpty);
	}

	public class PictureViewHolder extends RecyclerView.ViewHolder {

		ImageView ivPicture;
		LinearLayout llDelete;
		TextView tvDuration;
		TextView tvRelease;

		public PictureViewHolder(View itemView) {
			super(itemView);
			ivPicture = (ImageView) itemView.findViewById(R.id.fiv);
			llDelete = (LinearLayout) itemView.findViewById(R.id.ll_del);
			tvDuration = (TextView) itemView.findViewById(R.id.tv_duration);
			tvRelease = (TextView) itemView.findViewById(R.id.tv_release);
		}

	}

}
