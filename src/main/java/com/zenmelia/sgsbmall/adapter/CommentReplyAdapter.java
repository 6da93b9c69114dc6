/*
 * Lists comments for the author to answer, each with an avatar, nickname, content and time, plus
 * either a reply button or the existing reply. currentPosition holds the one row whose reply
 * editor is open and starts at -1 for none. Tapping reply sets it and rebinds all rows, so only
 * that row shows the editor. Text typed there is reported through one shared TextWatcher as
 * replyContentChange for currentPosition, and the publish button sends the row's position and
 * comment to publishOnClickListener, both only when a CommentReplyListener is set.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.util.StringUtils;

import java.util.Collection;
import java.util.List;

public class CommentReplyAdapter extends BaseRecyclerAdapter<CommentItem> {

    /**
     * Index of the row whose editor is open. Because -1 matches no position, every row starts
     * closed.
     */
    private int currentPosition = -1;
    private CommentReplyListener commentReplyListener;

    public void setCommentReplyListener(CommentReplyListener commentReplyListener) {
        this.commentReplyListener = commentReplyListener;
    }

    public CommentReplyAdapter(RecyclerView recyclerView, Collection<CommentItem> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }

    @Override
    public void convert(final BaseRecyclerHolder holder, final CommentItem data, final int position, boolean isScrolling) {
        // 用Glide异步加载头像
        Glide.with(context).load(data.getIcon()).placeholder(R.mipmap.bg_img_default).error(R.mipmap.bg_img_default).into((ImageView) holder.getView(R.id.avatarview_user_item));
        // 用户名称
        holder.setText(R.id.textview_username_item, data.getNickName());
        // 评论内容
        holder.setText(R.id.textview_comment_content_item, data.getCommentContent());
        holder.setText(R.id.textview_comment_time_item, data.getCommentTime());

        final TextView textViewReply = (TextView) holder.getView(R.id.textview_reply_item);
        final RelativeLayout layoutReply = (RelativeLayout) holder.getView(R.id.layout_reply_content);
        final RelativeLayout layoutReplyEdit = (RelativeLayout) holder.getView(R.id.layout_edit_reply_item);
        final TextView textViewReplyWordcount = (TextView) holder.getView(R.id.textview_reply_wordcount_item);
        final TextView textViewReplyContent = (TextView) holder.getView(R.id.textview_commentreplay_content_item);


        final EditText editTextReply = (EditText) holder.getView(R.id.edittext_reply_item);
        editTextReply.setTag(position); // 将position保存到tag中
        // The shared watcher is detached before the editor is refilled and reattached at the end.
        // As a result, the label prefilled during binding is not reported as typed content, and a
        // recycled EditText does not end up carrying the watcher twice.
        editTextReply.removeTextChangedListener(textWatcher);
        if (StringUtils.isEmpty(data.getReplyContent())) {
            textViewReply.setVisibility(View.VISIBLE);
            layoutReply.setVisibility(View.GONE);
            layoutReplyEdit.setVisibility(View.GONE);
        } else {
            textViewReply.setVisibility(View.GONE);
            layoutReplyEdit.setVisibility(View.GONE);
            layoutReply.setVisibility(View.VISIBLE);

            String replyContent = "作者回复：" + data.getReplyContent();
            SpannableStringBuilder spanText = new SpannableStringBuilder(replyContent);
            // Colors the first four characters, which is the label without its colon.
            spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.green_darker)), 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            textViewReplyContent.setText(spanText);
            holder.setText(R.id.textview_commentreplay_time_item, data.getReplyTime());
        }

        // The open row overrides the reply-state layout above by hiding both the reply button and
        // the existing reply and showing the editor. Other rows fall back to the button when no
        // reply exists, and to the reply otherwise.
        if (currentPosition == position) {
            textViewReply.setVisibility(View.GONE);
            layoutReply.setVisibility(View.GONE);
            layoutReplyEdit.setVisibility(View.VISIBLE);


            // The editor is reset to just the colored label each time the open row is bound, so
            // any earlier text in that EditText is replaced.
            String replyContentEdit = "作者回复：";
            SpannableStringBuilder spanText = new SpannableStringBuilder(replyContentEdit);
            spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.green_darker)), 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            editTextReply.setText(spanText);
        } else {
            if (StringUtils.isEmpty(data.getReplyContent())) {
                textViewReply.setVisibility(View.VISIBLE);
                layoutReply.setVisibility(View.GONE);
                layoutReplyEdit.setVisibility(View.GONE);
            } else {
                textViewReply.setVisibility(View.GONE);
                layoutReplyEdit.setVisibility(View.GONE);
                layoutReply.setVisibility(View.VISIBLE);
            }
        }


        editTextReply.addTextChangedListener(textWatcher);

        // 回复按钮点击事件
        textViewReply.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Opens this row's editor. The full rebind closes the editor on whichever row was
                // open before.
                currentPosition = position;
                notifyDataSetChanged();

            }
        });

        // 发表回复点击事件
        final TextView publishButton = (TextView) holder.getView(R.id.textview_publish_item);

        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (commentReplyListener != null) {
                    // Uses the position and comment captured when this row was bound.
                    commentReplyListener.publishOnClickListener(position, data);
                }
            }
        });


    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text is not reported. The position sent is currentPosition, which is the row
            // whose editor is open.
            if (!StringUtils.isEmpty(s.toString())) {
                if (commentReplyListener != null) {
                    commentReplyListener.replyContentChange(currentPosition, s.toString());
                }
            }
        }
    };

    @Override
    public void onViewRecycled(BaseRecyclerHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, CommentItem data, int position, List<Object> payloads, boolean isScrolling) {

    }

    /**
     * Implemented by the host to receive the edited reply text and publish taps along with the row
     * index.
     */
    public interface CommentReplyListener {

        public void replyOnClickListener(int itemPosition, CommentItem data);

        public void replyContentChange(int itemPosition, String replyContent);

        public void publishOnClickListener(int itemPosition, CommentItem data);
    }


}
