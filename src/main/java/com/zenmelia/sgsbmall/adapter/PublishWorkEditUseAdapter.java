/*
 * Shows an editable list of description-and-image entries inside a RecyclerView, optionally
 * wrapped by a header view and a footer view that the caller supplies. Item count, view type and
 * binding each check which of header and footer are set. When a header exists they shift adapter
 * positions by one, so row 0 is the header and data starts at row 1. Each bound row wires its text
 * field, delete icon and image to the PubliskWorkEditInterface callbacks, which receive the
 * adapter position rather than the data index. The row last touched is kept in currentPostion so a
 * later rebind can give that row focus and the keyboard again.
 */
package com.zenmelia.sgsbmall.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenmelia.malldomain.entity.ShowCircleDetailItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.util.InputFilterFactory;
import com.zenmelia.sgsbmall.util.KeyboardUtil;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PublishWorkEditUseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
	private Context context;
	private PubliskWorkEditInterface publiskWorkEditInterface;


	/**
	 * View type codes returned by getItemViewType and matched in onCreateViewHolder; each kind of
	 * row has its own holder class.
	 */
	private int HEAD_TYPE = 0;
	private int NORMAL_TYPE = 1;
	private int FOOT_TYPE = 2;

	/**
	 * Adapter position, header included, of the row whose text field was last touched. The value
	 * -1 matches no row in onBindViewHolder until a touch happens.
	 */
	private int currentPostion = -1;

	private List<ShowCircleDetailItem> datas = new ArrayList<>();

	private View headerView;
	private View footerView;

	/**
	 * Created on the thread that builds the adapter, normally the main thread, and used only to
	 * delay the focus request in onBindViewHolder.
	 */
	private Handler handler = new Handler();

	/**
	 * Keeps the caller's list itself, so items the caller adds or removes show up once a notify
	 * method runs; only the context is taken from the RecyclerView.
	 */
	public PublishWorkEditUseAdapter(RecyclerView recyclerView, List<ShowCircleDetailItem> datas){
		this.context = recyclerView.getContext();
		this.datas = datas;
	}

	public void setPubliskWorkEditInterface(PubliskWorkEditInterface publiskWorkEditInterface){
		this.publiskWorkEditInterface = publiskWorkEditInterface;
	}

	public void setHeaderView(View headerView){
		this.headerView = headerView;
	}

	public void setFooterView(View footerView){
		this.footerView = footerView;
	}

	@Override
	public int getItemCount() {
		// Header and footer each add one row on top of the data, and a null list counts as zero
		// items. Example: header, footer and 3 items give 5 rows.
		int count = 0;
		if(this.headerView!=null && this.footerView!=null){
			if(datas==null){
				count = 2;
			}else{
				count = datas.size()+2;
			}
		}else if(this.headerView!=null && this.footerView == null){
			if(datas==null){
				count = 1;
			}else{
				count = datas.size()+1;
			}
		}else if(this.headerView ==null && this.footerView !=null){
			if(datas==null){
				count = 1;
			}else{
				count = datas.size()+1;
			}
		}else{
			if(datas==null){
				count=0;
			}else{
				count = datas.size();
			}
		}
		return count;
	}



	@Override
	public int getItemViewType(int position) {
		// With neither header nor footer no branch matches, so every row stays NORMAL_TYPE.
		// Example with header, footer and 3 items: position 0 is the header, 4 is the footer and 1
		// to 3 are normal.
		int type = NORMAL_TYPE;
		if(this.headerView!=null && this.footerView!=null){
			if(position == 0){
				type = HEAD_TYPE;
			}else if(position == getItemCount()-1){
				type = FOOT_TYPE;
			}else{
				type = NORMAL_TYPE;
			}
		}else if(this.headerView!=null && this.footerView == null){
			if(position==0){
				type = HEAD_TYPE;
			}else{
				type = NORMAL_TYPE;
			}
		}else if(this.headerView ==null && this.footerView !=null){
			if(position == getItemCount() -1){
				type = FOOT_TYPE;
			}else{
				type = NORMAL_TYPE;
			}
		}

		return type;
	}

	@Override
	public long getItemId(int position) {
		// The id is the adapter position, so it shifts whenever rows are inserted or removed above
		// it.
		return position;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = null;
		if(viewType == HEAD_TYPE){
			// Header and footer holders wrap the single views passed in, so each of those views
			// can back only one row.
			holder = new HeaderViewHolder(headerView);
		}else if(viewType == FOOT_TYPE){
			holder = new FooterViewHolder(footerView);
		}else{
			View itemLayout = LayoutInflater.from(context).inflate(R.layout.view_stitchfans_edit_content_item,parent,false);
			holder = new PublishWorkHolder(itemLayout);
		}
		return holder;
	}

	static class HeaderViewHolder extends RecyclerView.ViewHolder{

		public HeaderViewHolder(View itemView) {
			super(itemView);
		}
	}

	static class PublishWorkHolder extends RecyclerView.ViewHolder {
		TextView textViewDescription;
		EditText editTextDescription;
		TextView textViewDescriptionWordCount;
		ImageView imageViewDescription;
		ImageView imageViewDeleteImage;

		public PublishWorkHolder(View itemView) {
			super(itemView);
			textViewDescription = (TextView) itemView.findViewById(R.id.textview_description_capion);
			editTextDescription = (EditText) itemView.findViewById(R.id.edittext_description_item);
			textViewDescriptionWordCount = (TextView) itemView.findViewById(R.id.textview_description_wordcount_item);
			imageViewDescription = (ImageView) itemView.findViewById(R.id.imageview_description_item);
			imageViewDeleteImage = (ImageView) itemView.findViewById(R.id.imageview_delete_item);
		}
	}

	/**
	 * Data index of the row being bound, rewritten at the start of every bind; because it is a
	 * field, after a bind it belongs to the last bound row.
	 */
	private int realDataPosition = -1;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		// Header and footer rows return before any binding. With a header the data index is
		// position minus one, so position 3 becomes index 2; with only a footer it equals
		// position.
		realDataPosition = position;
		if(this.headerView!=null && this.footerView!=null){
			if(position == 0 || position == getItemCount()-1){
				return;
			}else{
				realDataPosition = position-1;
			}
		}else if(this.headerView!=null && this.footerView == null){
			if(position==0){
				return;
			}else{
				realDataPosition = position-1;
			}
		}else if(this.headerView ==null && this.footerView !=null){
			if(position == getItemCount() -1){
				return;
			}
		}




		final PublishWorkHolder publishWorkHolder = (PublishWorkHolder) holder;

		// Only the first data item gets the icon drawable, and the else branch clears it so a
		// recycled holder does not keep it. setBounds is needed because setCompoundDrawables draws
		// nothing for a drawable without bounds.
		if(realDataPosition==0){
			Drawable drawable= context.getResources().getDrawable(R.mipmap.icon_required);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			publishWorkHolder.textViewDescription.setCompoundDrawables(drawable, null, null, null);
		}else{
			publishWorkHolder.textViewDescription.setCompoundDrawables(null, null, null, null);
		}

		ShowCircleDetailItem showCircleDetailItem = datas.get(realDataPosition);

		// Detach the watcher of the previous binding so setText below doesn't trigger it
		if(publishWorkHolder.editTextDescription.getTag() instanceof TextWatcher){
			publishWorkHolder.editTextDescription.removeTextChangedListener((TextWatcher) publishWorkHolder.editTextDescription.getTag());
		}

		if(StringUtils.isEmpty(showCircleDetailItem.getDescription())){
			publishWorkHolder.editTextDescription.setText("");
		}else{
			publishWorkHolder.editTextDescription.setText(showCircleDetailItem.getDescription());
		}

		// Shows the stored length against the 200-character limit, the same limit used by the
		// input filter below; the watcher later recounts it from the live text.
		publishWorkHolder.textViewDescriptionWordCount.setText(showCircleDetailItem.getDescriptionLength() + "/"+ 200);

		// currentPostion holds an adapter position, so it is compared with position and not with
		// the data index. After 50 ms the caret goes after the trimmed text; for example, "abc  "
		// puts it at 3.
		if(currentPostion == position){
			KeyboardUtil.hideKeyboard(publishWorkHolder.editTextDescription);
			if(!publishWorkHolder.editTextDescription.isFocused()){
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						publishWorkHolder.editTextDescription.requestFocus();
						String text = publishWorkHolder.editTextDescription.getText().toString().trim();
						publishWorkHolder.editTextDescription.setSelection(StringUtils.isEmpty(text)?0:text.length());
					}
				}, 50);
				KeyboardUtil.showKeyboard(publishWorkHolder.editTextDescription);
			}
		}else{
			// Other rows drop focus so a recycled holder does not keep the caret of the row it
			// showed before.
			publishWorkHolder.editTextDescription.clearFocus();
			KeyboardUtil.hideKeyboard(publishWorkHolder.editTextDescription);
		}

		publishWorkHolder.editTextDescription.setFilters(InputFilterFactory.getInputFilters(200));
		// Without an image the row shows the add button and hides the delete icon. With one it
		// loads the image and shows a default background while loading or on failure.
		if(StringUtils.isEmpty(showCircleDetailItem.getShowImage())){
			publishWorkHolder.imageViewDeleteImage.setVisibility(View.GONE);
			Glide.with(context).load(R.mipmap.btn_add_img).
					placeholder(R.mipmap.btn_add_img).
					error(R.mipmap.btn_add_img).
					into(publishWorkHolder.imageViewDescription);
		}else{
			publishWorkHolder.imageViewDeleteImage.setVisibility(View.VISIBLE);
			Glide.with(context).load(showCircleDetailItem.getShowImage()).
					placeholder(R.mipmap.bg_img_default).
					error(R.mipmap.bg_img_default).
					into(publishWorkHolder.imageViewDescription);
		}

		publishWorkHolder.editTextDescription.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Only the finger lift records the row and asks the host to scroll. Returning
				// false lets the EditText still handle the touch and take focus.
				if(event.getAction() == MotionEvent.ACTION_UP){
					currentPostion = position;
					if(publiskWorkEditInterface!=null){
						publiskWorkEditInterface.scrollTo(position);
					}
				}
				return false;
			}
		});

		// Both click callbacks send the position captured at bind time, which counts the header
		// row if one is set.
		publishWorkHolder.imageViewDeleteImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(publiskWorkEditInterface!=null){
					publiskWorkEditInterface.deleteImage(position);
				}
			}
		});

		publishWorkHolder.imageViewDescription.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(publiskWorkEditInterface!=null){
					publiskWorkEditInterface.imageviewClick(position,showCircleDetailItem);
				}
			}
		});


		// The watcher is stored in the tag so the next bind of this holder can remove it before
		// calling setText. Adding it only after setText keeps the bind from reporting its own text
		// as an edit.
		final int mPosition = position;
		TextWatcher listener = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Counts the full text, spaces included, and passes the whole text, not just the
				// change, to descriptionChange.
				int count = s.toString().length();
				publishWorkHolder.textViewDescriptionWordCount.setText(String.valueOf(count) + "/" + 200);
				if(publiskWorkEditInterface!=null){
					publiskWorkEditInterface.descriptionChange(mPosition, s.toString());
				}
			}
		};
		publishWorkHolder.editTextDescription.addTextChangedListener(listener);
		publishWorkHolder.editTextDescription.setTag(listener);
	}

	static class FooterViewHolder extends RecyclerView.ViewHolder {

		public FooterViewHolder(View itemView) {
			super(itemView);
		}
	}

	public void addItem(int position,int totalCount){
		// Rebinds every row from position to the end so their listeners capture their new
		// positions; totalCount is the item count after the insert. Example: inserting at 2 with 6
		// rows rebinds rows 2 to 5.
		notifyItemInserted(position);
		notifyItemRangeChanged(position,totalCount-position);
	}

	public void updateItem(int position, ShowCircleDetailItem showCircleDetailItem) {
        // The item goes as a payload, but only the two-argument onBindViewHolder is overridden, so
        // RecyclerView rebinds the whole row.
        notifyItemChanged(position, showCircleDetailItem);
	}

	public void removeItem(int position,int totalCount){
		// As in addItem, later rows are rebound so their captured positions move down by one.
		notifyItemRemoved(position);
		notifyItemRangeChanged(position,totalCount-position);
	}

	/**
	 * Callbacks the host implements; every position they receive is an adapter position.
	 */
	public interface PubliskWorkEditInterface{
		void deleteImage(int position);
		void imageviewClick(int position,ShowCircleDetailItem showCircleDetailItem);
		void scrollTo(int position);
		void descriptionChange(int position,String content);
	}
}
