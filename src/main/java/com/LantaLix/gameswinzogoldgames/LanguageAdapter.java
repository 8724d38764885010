/*
 * Backs a language grid with Adapter1's two holders: type 2 gives the promo cell, and any other
 * type a language cell filled through ItemHolder.bind. Selection lives in a SparseBooleanArray
 * keyed by adapter position. Each bind reapplies it, so a recycled cell shows its own state, and
 * each tap toggles it and copies the count into the static cleckflag.
 */
package com.LantaLix.gameswinzogoldgames;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The language grid. A tap on a language toggles its selection; a type-2 cell is the promo cell.
 */
public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * How many languages are selected; 0 is none.
     */
    public static int cleckflag;

    private final List<LanguageDataModel> languageDataModels = new ArrayList<>();
    /**
     * Only selected positions are stored, because a deselect deletes the key, so size() is the
     * selected count: tapping 1, then 3, then 1 again leaves {3} and a count of 1.
     */
    private final SparseBooleanArray selected = new SparseBooleanArray();

    /**
     * A new grid starts with nothing selected.
     */
    public LanguageAdapter(Context context) {
        // cleckflag is static and shared by every instance, so a new grid resets it to match its
        // own empty selection.
        cleckflag = 0;
    }

    public void addAll(List<LanguageDataModel> list) {
        languageDataModels.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return languageDataModels.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            return new Adapter1.PromoHolder(parent);
        }
        return new Adapter1.ItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Promo cells cannot be selected; they keep the click that PromoHolder set.
        if (!(holder instanceof Adapter1.ItemHolder)) {
            return;
        }
        LanguageDataModel languageDataModel = languageDataModels.get(position);
        ((Adapter1.ItemHolder) holder).bind(languageDataModel.getLuange_name(), languageDataModel.getLuange_image(), languageDataModel.getBtn_image());
        // Rebinding restores the highlight from selected, because a recycled view may still show
        // the state of the position it held before.
        showSelection(holder.itemView, selected.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than taken from the bind, so it stays
                // right if rows have moved since.
                int position = holder.getAdapterPosition();
                boolean select = !selected.get(position);
                if (select) {
                    selected.put(position, true);
                } else {
                    selected.delete(position);
                }
                // The count is updated after each toggle, so it never lags behind the map.
                cleckflag = selected.size();
                showSelection(view, select);
            }
        });
    }

    private void showSelection(View view, boolean select) {
        view.setSelected(select);
        // A selected cell gets the fixed highlight color; a deselected one turns transparent,
        // replacing any background the layout set.
        view.setBackgroundColor(select ? Color.parseColor("#BBDEFB") : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return languageDataModels.size();
    }
}
