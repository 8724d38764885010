/*
 * Feeds a list of WinzoJsonDataModel items to an image slider: each page loads the item's game
 * image with Glide and shows an ad tag only when getQureka() equals "1", ignoring case. Tapping
 * the image checks the same flag again. Flagged items call MainActivity.openUrl. Other items start
 * PlayActivity with the game link, image and position as extras. The list is kept by reference,
 * not copied, so getCount and each bind read the caller's list as it is at that moment.
 */
package com.LantaLix.gameswinzogoldgames;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.safedk.android.utils.Logger;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterViewHolder> {

    private final List<WinzoJsonDataModel> mSliderItems;
    Context mContext;


    public SliderAdapter(Context context, ArrayList<WinzoJsonDataModel> winzoJsonDataModels) {
        this.mSliderItems = winzoJsonDataModels;
        this.mContext = context;
        // Tells the slider to read the count and bind pages from the list just stored.
        notifyDataSetChanged();
    }



    @Override


    public SliderAdapterViewHolder onCreateViewHolder(ViewGroup parent) {


        // Inflated without a parent; the slider attaches the returned page view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_layout, null);

        return new SliderAdapterViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(SliderAdapterViewHolder viewHolder, int position) {

        final WinzoJsonDataModel winzoJsonDataModel = this.mSliderItems.get(position);
        System.out.println("winzoJsonDataModels.size()==>>>>>1"+mSliderItems.size());

        // Any value other than "1", in any case, hides the tag with GONE, so it takes no space in
        // the page.
        if(mSliderItems.get(position).getQureka().equalsIgnoreCase("1"))
        {
            viewHolder.ad_tag.setVisibility(View.VISIBLE);

        }
        else
        {
            viewHolder.ad_tag.setVisibility(View.GONE);
        }

        // fitCenter scales the whole image to fit inside the view, keeping its proportions.
        Glide.with(viewHolder.itemView).load(winzoJsonDataModel.getGame_image()).fitCenter().into(viewHolder.imageViewBackground);

        viewHolder.imageViewBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flag is read from the list when the tap happens, at the position captured
                // during binding, not from the value seen at bind time.
                if(mSliderItems.get(position).getQureka().equalsIgnoreCase("1"))
                {

                    MainActivity.openUrl(mContext);

                }
                else {
                    Intent intent = new Intent(mContext,PlayActivity.class);
                    intent.putExtra("WEB_PASSING",winzoJsonDataModel.getGame_link());
                    intent.putExtra("Game_Image",winzoJsonDataModel.getGame_image());
                    intent.putExtra("position",position);
                    // Starting an activity from a context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    safedkStartActivity(mContext,intent);
                }

            }
        });

    }



    @Override
    public int getCount() {
        // The slider binds positions 0 to size - 1; an empty list gives a slider with no pages.
        return mSliderItems.size();
    }

    /**
     * Looks up the image and tag views once per inflated page, so binding does not search the
     * layout again.
     */
    static class SliderAdapterViewHolder extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageViewBackground;
        TextView ad_tag;

        public SliderAdapterViewHolder(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.myimage);
            ad_tag = itemView.findViewById(R.id.ad_tag);
            this.itemView = itemView;
        }
    }
    
    /**
     * Writes a fixed log line, then starts the activity; a null intent returns after the log
     * without starting anything.
     */
    static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
