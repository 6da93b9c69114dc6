/*
 * Shows a list of comments in which the author can reply inline, one row at a time. Each row shows
 * the avatar, name, text and time, and then either the existing reply or, if the viewer may reply,
 * a reply button. Tapping that button stores the row index in currentPosition and rebinds the
 * rows. The chosen row then opens an edit box that starts with a fixed green prefix. A watcher
 * strips that prefix and reports the typed text to the listener, and the publish button hands the
 * trimmed text over. The owner calls replySuccess to close the box again.
 */
package com.zenmelia.sgsbmall.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.util.InputFilterFactory;
import com.zenmelia.sgsbmall.widget.AvatarView;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论回复列表适配器
 * void refresh(List<CommentItem> datas)
 * void addData(List<CommentItem> datas)
 */
public class CommentReplyUseAdapter extends RecyclerView.Adapter<CommentReplyUseAdapter.RecyclerHolder> {

    /**
     * Starts empty, but the constructor and refresh replace it with the caller's own list, which
     * addData then appends to in place.
     */
    private List<CommentItem> datas = new ArrayList<CommentItem>();
    private CommentReplyListener commentReplyListener;
    /**
     * Index of the row whose edit box is open; -1 means no row is open.
     */
    private int currentPosition = -1;
    private Context context;
    // 作者回复：
    String reply = "作者回复： ";
    /**
     * Built once and reused in every row's edit box as its starting text, so the prefix is six
     * characters long including the trailing space.
     */
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(reply);
    private boolean isScrolling = false;

    public CommentReplyUseAdapter(RecyclerView v, List<CommentItem> datas) {
        this.context = v.getContext();
        this.datas = datas;
        // Colours the first five characters of the six-character prefix, which is the label and
        // its colon; the trailing space stays uncoloured.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.green_darker)), 0, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    //刷新列表
    public void refresh(List<CommentItem> datas) {
        // A null list is ignored and the current rows stay as they are.
        if (datas != null) {
            this.datas = datas;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends to whichever list was last assigned, so a list passed to the constructor or refresh
     * grows as well; the view is notified only while isScrolling is false.
     */
    public void addData(List<CommentItem> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
            if (!isScrolling) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * The parameter hides the field, so the field is cleared and the given row is rebound, which
     * hides that row's edit box.
     */
    public void replySuccess(int currentPosition) {
        this.currentPosition = -1;
        notifyItemChanged(currentPosition);
    }

    /**
     * Created without a Looper argument, so it posts to the thread that built the adapter.
     */
    private Handler handler = new Handler();
    private boolean canReply = false;
    private String consumerId = "";

    /**
     * The reply button appears only when canReply is true and the comment's consumer id differs
     * from the one given here.
     */
    public void setCanReply(boolean canReply, String consumerId) {
        this.canReply = canReply;
        this.consumerId = consumerId;
    }

    public void setCommentReplyListener(CommentReplyListener commentReplyListener) {
        this.commentReplyListener = commentReplyListener;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(context).inflate(R.layout.view_comment_reply_item, parent, false);
        RecyclerHolder holder = new RecyclerHolder(itemLayout);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerHolder holder, final int position) {
        final CommentItem item = datas.get(position);

        //用户头像
        if (!StringUtils.isEmpty(item.getIcon())) {
            // The stored icon path is joined to the image host, and the default head image stands
            // in while loading and on error.
            Picasso.with(context).load("http://img.shop.example:8090/" + datas.get(position).getIcon())
                    .placeholder(R.mipmap.comment_head_default)
                    .error(R.mipmap.comment_head_default)
                    .into(holder.avatarView);
        } else {
            // Cancels any load still pending for this recycled view, so it cannot overwrite the
            // default image set on the next line.
            Picasso.with(context).cancelRequest(holder.avatarView);
            holder.avatarView.setImageResource(R.mipmap.comment_head_default);
        }
        // 56 is the six-character prefix plus the 50 shown in the word counter.
        InputFilter[] filters = InputFilterFactory.getInputFilters(56);
        holder.editTextReply.setFilters(filters);

        // Holders are recycled, so the watcher from the previous bind, tied to its old position,
        // is taken off before a new one is added.
        if (holder.editTextReply.getTag(R.id.tag_list_edit) instanceof TextWatcher) {
            holder.editTextReply.removeTextChangedListener((TextWatcher) holder.editTextReply.getTag(R.id.tag_list_edit));
        }

        //用户名
        holder.textViewUsername.setText(item.getNickName());
        //评论内容
        holder.textViewCommentContent.setText(item.getCommentContent());
        //评论时间
        holder.textViewCommentItemTime.setText(item.getCommentTime());

        holder.textViewReplyWordCount.setText("0/50");

        //回复内容改变
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the row being edited reacts, so text set while binding other rows reports
                // nothing.
                if (currentPosition == position) {
                    // When the user deletes into the prefix, the watcher removes itself before
                    // putting the prefix back, so its own setText does not call it again. The
                    // cursor goes to the end and an empty reply is reported.
                    if (s.length() <= 6) {
                        holder.editTextReply.removeTextChangedListener(this);
                        holder.editTextReply.setText(spannableStringBuilder);
                        holder.editTextReply.setSelection(spannableStringBuilder.length());
                        holder.editTextReply.addTextChangedListener(this);
                        holder.textViewReplyWordCount.setText("0/50");
                        if (commentReplyListener != null)
                            commentReplyListener.replyContentChanged(position, "");
                    } else {
                        // For example, the prefix followed by two characters has length 8, and
                        // substring(6) leaves those two, so the counter shows 2/50.
                        String replyCcontent = s.toString();
                        if (!StringUtils.isEmpty(replyCcontent) && commentReplyListener != null && replyCcontent.length() > 6) {
                            replyCcontent = replyCcontent.substring(6, replyCcontent.length());
                            holder.textViewReplyWordCount.setText(replyCcontent.length() + "/50");
                            if (commentReplyListener != null)
                                commentReplyListener.replyContentChanged(position, replyCcontent);
                        }
                    }
                }
            }
        };
        holder.editTextReply.addTextChangedListener(textWatcher);
        // Kept in a view tag so the next bind of this holder can find it and remove it.
        holder.editTextReply.setTag(R.id.tag_list_edit, textWatcher);

        // With no reply yet, both reply areas stay hidden, and only the reply button may show.
        if (StringUtils.isEmpty(item.getReplyContent())) {
            holder.textViewCommentReplyContent.setText("");
            holder.textViewCommentReplyTime.setText("");
            holder.relativeLayoutReplyContent.setVisibility(View.GONE);
            holder.relativeLayoutEditReply.setVisibility(View.GONE);
            // Hides the reply button on the user's own comments, where the consumer ids match.
            if (canReply && !consumerId.equals(item.getCommentConsumerId())) {
                holder.textViewReply.setVisibility(View.VISIBLE);
            } else {
                holder.textViewReply.setVisibility(View.GONE);
            }
        } else {
            // This prefix uses a half-width colon, and the span colours only its first four
            // characters, the label itself.
            final String reply = "作者回复: " + item.getReplyContent();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(reply);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.green_darker)), 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.textViewCommentReplyContent.setText(spannableStringBuilder);
            holder.textViewCommentReplyTime.setText(item.getReplyTime());
            holder.textViewReply.setVisibility(View.GONE);
            holder.relativeLayoutEditReply.setVisibility(View.GONE);
            holder.relativeLayoutReplyContent.setVisibility(View.VISIBLE);

        }
        // Opens the edit box only on the selected row that still has no reply. It runs 50 ms later
        // through the handler, puts the six-character field prefix in the box and places the
        // cursor after it.
        if (currentPosition == position) {
            if (StringUtils.isEmpty(item.getReplyContent())) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.textViewReply.setVisibility(View.GONE);
                        holder.relativeLayoutReplyContent.setVisibility(View.GONE);
                        holder.relativeLayoutEditReply.setVisibility(View.VISIBLE);
                        holder.editTextReply.setText(spannableStringBuilder);
                        holder.editTextReply.setSelection(reply.length());
                    }
                }, 50);

            }
        }
        // Rebinds the row that was open before, moves the selection to this row, and rebinds it so
        // that its edit box opens.
        holder.textViewReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemChanged(currentPosition);
                currentPosition = position;
                notifyItemChanged(currentPosition);
            }
        });
        holder.textViewPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentReplyListener != null) {
                    // The whole box text is trimmed first, so index 5 falls right after the colon
                    // even if the prefix space was trimmed away.
                    String replyContent = holder.editTextReply.getText().toString().trim();
                    // Index 5 is the prefix length without its trailing space; the rest is trimmed
                    // again. With only the prefix present, the result is an empty string.
                    replyContent = replyContent.substring(5, replyContent.length()).trim();
                    commentReplyListener.publishOnClickListener(position, replyContent);
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onViewRecycled(RecyclerHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Looks up each child view once per inflated row so that binding does not search the layout
     * again.
     */
    static class RecyclerHolder extends RecyclerView.ViewHolder {

        AvatarView avatarView;
        TextView textViewUsername;
        TextView textViewCommentContent;
        TextView textViewCommentItemTime;
        TextView textViewReply;
        RelativeLayout relativeLayoutReplyContent;
        TextView textViewCommentReplyContent;
        TextView textViewCommentReplyTime;
        RelativeLayout relativeLayoutEditReply;
        EditText editTextReply;
        TextView textViewReplyWordCount;
        TextView textViewPublish;

        RecyclerHolder(View itemView) {
            super(itemView);
            avatarView = (AvatarView) itemView.findViewById(R.id.avatarview_user_item);
            textViewUsername = (TextView) itemView.findViewById(R.id.textview_username_item);
            textViewCommentContent = (TextView) itemView.findViewById(R.id.textview_comment_content_item);
            textViewCommentItemTime = (TextView) itemView.findViewById(R.id.textview_comment_time_item);
            textViewReply = (TextView) itemView.findViewById(R.id.textview_reply_item);
            relativeLayoutReplyContent = (RelativeLayout) itemView.findViewById(R.id.layout_reply_content);
            textViewCommentReplyContent = (TextView) itemView.findViewById(R.id.textview_commentreplay_content_item);
            textViewCommentReplyTime = (TextView) itemView.findViewById(R.id.textview_commentreplay_time_item);
            relativeLayoutEditReply = (RelativeLayout) itemView.findViewById(R.id.layout_edit_reply_item);
            editTextReply = (EditText) itemView.findViewById(R.id.edittext_reply_item);
            textViewReplyWordCount = (TextView) itemView.findViewById(R.id.textview_reply_wordcount_item);
            textViewPublish = (TextView) itemView.findViewById(R.id.textview_publish_item);
        }
    }

    /**
     * replyContentChanged receives the text after the prefix, or an empty string;
     * publishOnClickListener receives the trimmed text after the prefix.
     */
    public interface CommentReplyListener {
        public void publishOnClickListener(int position, String replyContent);

        public void replyContentChanged(int position, String replyContent);
    }
}
