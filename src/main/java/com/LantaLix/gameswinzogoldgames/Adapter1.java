/*
 * Backs a game list whose rows come in through addAll, where each DataModel's type picks the cell:
 * 2 gives the promo cell and any other value a game cell. Game cells show a name, an image and a
 * button image. A tap on a game cell opens the promo link through MainActivity.openUrl when qureka
 * is "1", and otherwise starts PlayActivity with the game's link, image and row position.
 * LanguageAdapter reuses both nested holders.
 */
package com.LantaLix.gameswinzogoldgames;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The game list. A game row opens PlayActivity with the game's link, or the promo link when its
 * qureka is "1"; a type-2 row is the promo row.
 */
public class Adapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * The list only grows: addAll appends and nothing removes, so calling addAll twice with the
     * same data shows each row twice.
     */
    private final List<DataModel> dataModels = new ArrayList<>();

    public Adapter1(Context context) {
        this.mContext = context;
    }

    public void addAll(List<DataModel> list) {
        dataModels.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The row's own type is the view type, so onCreateViewHolder receives DataModel.getType
     * unchanged.
     */
    @Override
    public int getItemViewType(int position) {
        return dataModels.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only 2 maps to the promo cell; every other value, including the default 0, gets a game
        // cell.
        if (viewType == 2) {
            return new PromoHolder(parent);
        }
        return new ItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Promo cells set their content and click in their constructor and take nothing from the
        // row, so binding skips them.
        if (!(holder instanceof ItemHolder)) {
            return;
        }
        final DataModel dataModel = dataModels.get(position);
        ((ItemHolder) holder).bind(dataModel.getGame_name(), dataModel.getGame_image(), dataModel.getBtn_image());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The qureka check runs at tap time on the captured row; it must be non-null for
                // every game row, since equalsIgnoreCase is called on it.
                if (dataModel.getQureka().equalsIgnoreCase("1")) {
                    MainActivity.openUrl(mContext);
                } else {
                    Intent intent = new Intent(mContext, PlayActivity.class);
                    intent.putExtra("WEB_PASSING", dataModel.getCategory_link());
                    intent.putExtra("Game_Image", dataModel.getGame_image());
                    // This is the adapter position at bind time, promo rows included: with promo
                    // rows at 4 and 9, the game drawn at row 6 sends 6, although it is the sixth
                    // game.
                    intent.putExtra("position", position);
                    // The new-task flag lets mContext start the activity even when it is not an
                    // activity context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataModels.size();
    }

    /**
     * A cell of row_item: an image, a name in Nunito-Bold and a button image.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final ImageView btn_image;

        /**
         * Inflates row_item without attaching it (false), because RecyclerView adds the view to
         * the parent itself.
         */
        ItemHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item, parent, false));
            image = itemView.findViewById(R.id.item_image);
            name = itemView.findViewById(R.id.item_name);
            btn_image = itemView.findViewById(R.id.btn_image);
        }

        /**
         * Runs on every bind, so a recycled cell gets new text and new image loads; Glide tied to
         * itemView replaces the earlier request for the same ImageView.
         */
        void bind(String text, String imageUrl, String btnImageUrl) {
            name.setText(text);
            // The font is read from assets again on each bind, with the bold style applied on top
            // of it.
            name.setTypeface(Typeface.createFromAsset(itemView.getContext().getAssets(), "Nunito-Bold.ttf"), Typeface.BOLD);
            Glide.with(itemView).load(imageUrl).into(image);
            Glide.with(itemView).load(btnImageUrl).into(btn_image);
        }
    }

    /**
     * The promo cell, a row_ads_item that opens the promo link.
     */
    static class PromoHolder extends RecyclerView.ViewHolder {
        /**
         * Every promo cell looks the same (the qureka drawable and the text "Ad"), so the whole
         * setup happens once at creation.
         */
        PromoHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ads_item, parent, false));
            ((ImageView) itemView.findViewById(R.id.i_1)).setImageResource(R.drawable.qureka);
            ((TextView) itemView.findViewById(R.id.app_name_1)).setText("Ad");
            // The click goes on the R.id.main child rather than on itemView, and the context comes
            // from the tapped view because this static holder has no adapter reference.
            itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity.openUrl(view.getContext());
                }
            });
        }
    }
}
