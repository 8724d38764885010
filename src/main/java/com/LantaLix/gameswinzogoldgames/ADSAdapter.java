/*
 * Shows a RecyclerView list of DataAddModel rows, each with a title and an image loaded by Glide,
 * inflated from row_ads_item. The adapter reads the caller's list directly at bind time, so the
 * adapter and the caller share one list object. Tapping any row ignores its item and opens the
 * link in Constant.qureka_link. It first asks the com.android.chrome package to open it, then any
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

public class ADSAdapter extends RecyclerView.Adapter<ADSAdapter.MyViewHolder> {
    LayoutInflater inflater;
    Context mContext;
    /**
     * Both list fields start as empty lists, but the constructor overwrites them with the caller's
     * reference.
     */
    private List<DataAddModel> mItemList = new ArrayList<>();
    private List<DataAddModel> FiltermItemList = new ArrayList<>();
    private final int VIEW_TYPE_ITEM = 0;

    /**
     * Stores the same list reference in both fields without copying it, so changes the caller
     * makes to that list appear once RecyclerView is told to rebind.
     */
    public ADSAdapter(Context context, List<DataAddModel> list) {
        this.mContext = context;
        this.mItemList = list;
        this.FiltermItemList = list;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is not attached to the parent here because RecyclerView attaches it itself.
        return new MyViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.row_ads_item, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewDetachedFromWindow(MyViewHolder myViewHolder) {
        super.onViewDetachedFromWindow(myViewHolder);
        // Stops any animation left on a row as it leaves the screen, so a recycled holder does not
        // carry it into its next position.
        myViewHolder.clearAnimation();
    }

    /**
     * Caches the row's views once, so each bind does not search the view tree again; mRootLayout
     * keeps the whole row so its animation can be cleared.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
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
        // position indexes FiltermItemList, the same list getItemCount measures, so positions stay
        // in range while that list is unchanged.
        final DataAddModel dataAddModel = this.FiltermItemList.get(position);
        myViewHolder.app_name_1.setText(dataAddModel.getTitle());
        // Marks the title selected, which a TextView needs before a marquee ellipsize can scroll,
        // if the layout uses one.
        myViewHolder.app_name_1.setSelected(true);
        // The face is read from the app's assets on every bind, and the name must match a file
        // there.
        Typeface typeface = Typeface.createFromAsset(this.mContext.getAssets(), "Nunito-Bold.ttf");
        myViewHolder.app_name_1.setTypeface(typeface, Typeface.BOLD);
        // Glide loads the image asynchronously and cancels any request still pending on this
        // ImageView, so a recycled row does not show an earlier item's image.
        Glide.with(this.mContext).load(dataAddModel.getImage()).into(myViewHolder.i_1);
        // The listener is replaced on every bind, so a recycled row never keeps an earlier
        // handler; this handler does not read dataAddModel.
        myViewHolder.main.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.qureka_link));
                // The new-task flag is set because mContext need not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Limiting the intent to com.android.chrome makes startActivity throw
                // ActivityNotFoundException when that package cannot handle the URI. The catch
                // then clears the package so any matching app may open it, and an exception from
                // that second call is not caught.
                intent.setPackage("com.android.chrome");
                try {
                    safedkStartActivity(ADSAdapter.this.mContext, intent);
                } catch (ActivityNotFoundException unused) {
                    intent.setPackage(null);
                    safedkStartActivity(ADSAdapter.this.mContext, intent);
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
        // A null list counts as empty instead of throwing.
        if (this.FiltermItemList == null) {
            return 0;
        }
        return this.FiltermItemList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Only one row layout exists, so every position reports type 0.
        return VIEW_TYPE_ITEM;
    }
}
