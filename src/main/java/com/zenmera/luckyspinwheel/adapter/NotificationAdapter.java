/*
 * Each row is inflated from item_notification into a ViewHolder that looks up its three TextViews
 * once; binding then copies title, message and date from the list item at that position. The
 * adapter keeps the caller's list itself, not a copy, so the row count and contents follow that
 * list whenever RecyclerView is told it changed.
 */
package com.zenmera.luckyspinwheel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmera.luckyspinwheel.R;
import com.zenmera.luckyspinwheel.config.NotificationItem;

import java.util.List;

/**
 * One row per notification: its title, message and date.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    private final Context context;
    /**
     * The same list object the caller passed in; getItemCount reads its size on every call.
     */
    private final List<NotificationItem> notifications;

    public NotificationAdapter(Context context, List<NotificationItem> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are resolved.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position is always below getItemCount, so get does not go out of range while the list
        // and the adapter agree.
        NotificationItem item = notifications.get(position);
        holder.titleText.setText(item.getTitle());
        holder.messageText.setText(item.getMessage());
        holder.dateText.setText(item.getDate());
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    /**
     * Holds the looked-up views so binding a reused row does no findViewById search.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleText;
        final TextView messageText;
        final TextView dateText;

        ViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            messageText = itemView.findViewById(R.id.tv_message);
            dateText = itemView.findViewById(R.id.tv_date);
        }
    }
}
