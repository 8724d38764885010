/*
 * Binds a RecyclerView list of ADsData entries, each row showing an app name and an icon from
 * row_ads_item, read straight from the list the caller passed in. A tap picks one of three ways to
 * open a link, decided by the entry's flag and link. Flag "1" opens the entry's own link, and a
 * link to this app's own store page is swapped for Constant.qureka_link. Any other link is opened
 * as a plain view intent. The first two routes ask com.android.chrome first and fall back to any
 * app.
 */
package com.LantaLix.gameswinzogoldgames;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class ADSAdapterFirstScreen extends RecyclerView.Adapter<ADSAdapterFirstScreen.MyViewHolder> {
    LayoutInflater inflater;
    Context mContext;
    /**
     * The constructor overwrites both initial empty lists with the caller's list reference.
     */
    private List<ADsData> mItemList = new ArrayList<>();
    private List<ADsData> FiltermItemList = new ArrayList<>();
    private final int VIEW_TYPE_ITEM = 0;

    /**
     * Keeps the caller's list itself in both fields, so edits to it show after RecyclerView
     * rebinds.
     */
    public ADSAdapterFirstScreen(Context context, List<ADsData> list) {
        this.mContext = context;
        this.mItemList = list;
        this.FiltermItemList = list;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated unattached, since RecyclerView adds the row to the parent itself.
        return new MyViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.row_ads_item, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewDetachedFromWindow(MyViewHolder myViewHolder) {
        super.onViewDetachedFromWindow(myViewHolder);
        // Clears leftover animation so a recycled row starts clean at its next position.
        myViewHolder.clearAnimation();
    }

    /**
     * Holds the row's looked-up views so binding skips repeated searches; mRootLayout is the whole
     * row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView install;
        ImageView i_1;
        TextView app_name_1;
        RelativeLayout main;
        View mRootLayout;

        public MyViewHolder(View view) {
            super(view);
            this.mRootLayout = view;
            this.i_1 = view.findViewById(R.id.i_1);
            this.app_name_1 = view.findViewById(R.id.app_name_1);
            this.main = view.findViewById(R.id.main);
        }

        public void clearAnimation() {
            this.mRootLayout.clearAnimation();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        // Indexes the same list that getItemCount measures.
        final ADsData aDsData = this.FiltermItemList.get(position);
        myViewHolder.app_name_1.setText(aDsData.getApp_name());
        // Selection lets a marquee-ellipsized title scroll, if the layout asks for one.
        myViewHolder.app_name_1.setSelected(true);
        Typeface typeface = Typeface.createFromAsset(this.mContext.getAssets(), "Nunito-Bold.ttf");
        // The same face is reused for install when it is present.
        myViewHolder.app_name_1.setTypeface(typeface, Typeface.BOLD);
        // install is never looked up in the view holder
        if (myViewHolder.install != null) {
            myViewHolder.install.setTypeface(typeface, Typeface.BOLD);
        }
        // Glide loads the icon asynchronously and drops any pending load on this view, so a
        // recycled row does not show a stale icon.
        Glide.with(this.mContext).load(aDsData.getApp_icon()).into(myViewHolder.i_1);
        myViewHolder.main.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // The flag is compared case-insensitively with "1". getFlag, and getApp_link in
                // the next test, must return non-null values, because equalsIgnoreCase called on
                // null throws inside the click.
                if (aDsData.getFlag().equalsIgnoreCase("1")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(aDsData.getApp_link()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.android.chrome");
                    try {
                        safedkStartActivity(ADSAdapterFirstScreen.this.mContext, intent);
                    } catch (ActivityNotFoundException unused) {
                        intent.setPackage(null);
                        safedkStartActivity(ADSAdapterFirstScreen.this.mContext, intent);
                    }
                } else if (aDsData.getApp_link().equalsIgnoreCase("https://play.google.com/store/apps/details?id=" + ADSAdapterFirstScreen.this.mContext.getPackageName())) {
                    // Prints a marker to standard output showing which branch ran.
                    System.out.println("Innn===2");
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.qureka_link));
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent2.setPackage("com.android.chrome");
                    try {
                        safedkStartActivity(ADSAdapterFirstScreen.this.mContext, intent2);
                    } catch (ActivityNotFoundException unused) {
                        intent2.setPackage(null);
                        safedkStartActivity(ADSAdapterFirstScreen.this.mContext, intent2);
                    }
                } else {
                    System.out.println("Innn===1");
                    // This intent has no new-task flag and no package, so the system picks the
                    // handler, and nothing catches a missing one.
                    safedkStartActivity(ADSAdapterFirstScreen.this.mContext, new Intent(Intent.ACTION_VIEW, Uri.parse(aDsData.getApp_link())));
                }
            }
        });
    }

    // Starts the activity through SafeDK's logging hook; does nothing for a null intent.
    private static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // A null list reads as zero items.
        if (this.FiltermItemList == null) {
            return 0;
        }
        return this.FiltermItemList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Every position uses the single row type 0.
        return VIEW_TYPE_ITEM;
    }
}
