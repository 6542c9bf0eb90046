/*
 * Feeds a RecyclerView with one row per Goods entry plus one extra footer row that holds a
 * progress spinner. getItemCount reports the list size plus one, getItemViewType marks that last
 * index as -1 and every other index as 0, and onCreateViewHolder inflates either the goods layout
 * or the progress layout from that type. onBindViewHolder fills a goods row from its entry:
 * relative times parsed from date strings, place names with bracketed parts removed, capacity,
 * dealer and kind with fallback labels, price, fare, and a vehicle icon picked from string flags
 * and loaded with Glide. The details button opens DetailsGoodsActivity with the entry serialised
 * to JSON. The adapter holds the list passed to its constructor, not a copy, and reads it on every
 * count and bind.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import ir.obvivex.driver.R;
import com.google.gson.Gson;

import ir.obvivex.driver.activities.DetailsGoodsActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * The empty list here is overwritten by the constructor with the caller's own list, so it
     * never outlives construction.
     */
    private ArrayList<Goods> goods = new ArrayList<Goods>();
    private DecimalFormat DF;
    private final boolean showDetails;
    /**
     * Scratch text rebuilt on every goods bind from the weight; the zero-weight check below
     * decides whether it reaches the label.
     */
    private String capacity;

    /**
     * The context is used to inflate rows, to start the details activity and to drive Glide.
     */
    public GoodsAdapter(Context context, ArrayList<Goods> goods, boolean showDetails) {
        this.DF = new DecimalFormat("###,###,###");
        this.context = context;
        this.goods = goods;
        this.showDetails = showDetails;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index one past the last entry is the footer, and that index exists because
        // getItemCount adds one. For example, with 3 goods, positions 0 to 2 return 0 and position
        // 3 returns -1.
        if (position != this.goods.size()) return 0;
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any type other than 0, which in practice is the footer's -1, gets the progress layout.
        if (viewType == 0) {
            return new GoodsViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_goods, viewGroup, false));
        }
        return new ProgressViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_progress, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holds the drawable id for the vehicle icon. It is 0 when no body-type flag matches, and
        // that 0 is still passed to Glide.
        int source;
        // Footer rows take this branch and return before any goods lookup, because their position
        // equals goods.size() and get would be out of range there.
        if (viewHolder.getItemViewType() != 0) {
            ProgressViewHolder progressBarHolder = (ProgressViewHolder) viewHolder;
            // The footer hides its spinner only when its adapter position equals AppUtils.lastPosition and is
            // non-zero. At 0 it stays visible, so an empty list still shows the spinner.
            if (viewHolder.getAdapterPosition() == AppUtils.lastPosition) {
                if (viewHolder.getAdapterPosition() != 0) {
                    progressBarHolder.progressBar.setVisibility(View.GONE);
                    return;
                }
            }
            progressBarHolder.progressBar.setVisibility(View.VISIBLE);
            return;
        }
        final GoodsViewHolder genericViewHolder = (GoodsViewHolder) viewHolder;
        // A new listener is set on every bind, so a recycled row opens the entry it shows now. It
        // reads the entry at the position captured at bind time, serialises it with Gson under
        // "data" and adds type 1.
        genericViewHolder.detailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent detailsActivity = new Intent(GoodsAdapter.this.context,DetailsGoodsActivity.class);
                detailsActivity.putExtra("data",new Gson().toJson(goods.get(position)));
                detailsActivity.putExtra("type",1);
                context.startActivity(detailsActivity);

            }
        });

        // Each date block has its own try, so a ParseException in the loading date still lets the
        // created-at time be filled. On failure setText is skipped and a recycled row keeps its
        // earlier text.
        try {
            String aDate = this.goods.get(position).getLoadingDate();
            // The pattern expects the date, a single space, then 24-hour time with seconds, read
            // in the device's default zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.getDefault());
            long millis = dateFormat.parse(aDate).getTime();
            // TimeAgo is built from the parsed instant, yet getDateText on the next line is handed
            // the raw loading-date string again.
            TimeAgo prettyTime = new TimeAgo(millis);
            genericViewHolder.timeAgoText.setText(" بارگیری " + prettyTime.getDateText(goods.get(position).getLoadingDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            String aDate = this.goods.get(position).getCreatedAt();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.getDefault());
            long millis = dateFormat.parse(aDate).getTime();
            TimeAgo prettyTime = new TimeAgo(millis);
            // timeText gets whatever getTimeAgo returns for the parsed created-at instant.
            genericViewHolder.timeText.setText(prettyTime.getTimeAgo());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Any exception is caught here. A null origin or destination throws in replaceAll before
        // either setText runs, so both place texts keep their previous values.
        try {
            String originStr = this.goods.get(position).getOrigin();
            String destinationStr = this.goods.get(position).getDestination();
            // Drop any parenthesised part of the place names
            originStr = originStr.replaceAll("\\(([^)]+)\\)", "");
            // For example "City (area)" becomes "City " with the space before the bracket kept.
            // Empty brackets "()" stay, because the pattern needs at least one character inside.
            destinationStr = destinationStr.replaceAll("\\(([^)]+)\\)", "");
            genericViewHolder.originText.setText(originStr);
            genericViewHolder.destinationText.setText(destinationStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        genericViewHolder.titleText.setText(this.goods.get(position).getTitle());
        genericViewHolder.subtitleText.setText(this.goods.get(position).getSubtitle());
        // Weight -1 is matched on its string form "-1.0".
        if (String.valueOf(this.goods.get(position).getWeight()).equals("-1.0")) {
            // The weight is -1, so a fixed label replaces the number.
            capacity = "آزاد";
        } else {
            // Any other weight is shown in its string form with a unit appended, so 12.5 gives
            // "12.5 تن".
            capacity = this.goods.get(position).getWeight() + " تن";
        }
        // A zero weight skips the text built above and shows the fixed "ظرفیت" label instead.
        if (this.goods.get(position).getWeight() == 0.0f || this.goods.get(position).getWeight() == 0.0d) {
            genericViewHolder.capacityLabel.setText("ظرفیت");
        } else {
            genericViewHolder.capacityLabel.setText(capacity);
        }
        // Null is checked before equals, so an entry without a dealer shows "سایر" instead of
        // throwing.
        if (this.goods.get(position).getDealer() == null || this.goods.get(position).getDealer().equals("")) {
            genericViewHolder.dealerText.setText("سایر");
        } else {
            genericViewHolder.dealerText.setText(String.valueOf(this.goods.get(position).getDealer()));
        }
        // Kind follows the same rule as dealer: null or empty falls back to "سایر".
        if (this.goods.get(position).getKind() == null || this.goods.get(position).getKind().equals("")) {
            genericViewHolder.kindText.setText("سایر");
        } else {
            genericViewHolder.kindText.setText(this.goods.get(position).getKind());
        }
        // The number in plain digits without trailing zeros, so 1500.0 displays as "1500".
        genericViewHolder.priceText.setText(BigDecimal.valueOf(this.goods.get(position).getPrice()).stripTrailingZeros().toPlainString());
        // The date string is shown as it comes, without parsing.
        genericViewHolder.dateText.setText(this.goods.get(position).getDate());
        // A null fare throws at the first equals. The catch then skips both texts, and the
        // thumbnail keeps whatever visibility the row had before.
        try {
            // Fare "0" or "-1" both mean negotiable and hide the thumbnail. The else branch shows
            // it again on a reused row.
            if (this.goods.get(position).getFare().equals("0") || this.goods.get(position).getFare().equals("-1")) {
                genericViewHolder.rateText.setText(" کرایه: توافقی");
                genericViewHolder.thumbnail.setVisibility(View.GONE);
            } else {
                genericViewHolder.thumbnail.setVisibility(View.VISIBLE);
                genericViewHolder.rateText.setText(" کرایه: " + this.goods.get(position).getFare());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A semi-trailer flag of "1" skips the whole truck tree and goes to the pickup chain
        // further down.
        try {
            // Pick the vehicle icon from the type flags; 0 when no type is set
            if (this.goods.get(position).getSemiTrailer() == null || !this.goods.get(position).getSemiTrailer().equals("1")) {
                // Body types are tested in a fixed order: lbr, then jol or jolAlt, then chadored,
                // flatbed and kafi. The first one equal to "1" picks the icon family. For example,
                // lbr "1" with kholger "0" and shodiz "1" gives ic_truck3_side.
                if (this.goods.get(position).getLbr() != null && this.goods.get(position).getLbr().equals("1")) {
                    // Within a body type the first matching sub-flag decides. Kholger comes first,
                    // and the fallback equals the kholger icon. These sub-flags have no null
                    // check, so a null one throws, the call at the end of the try is skipped, and
                    // the catch logs it and clears the icon of the row's last goods.
                    if (this.goods.get(position).getKholger().equals("1")) {
                        source = R.drawable.ic_truck3_flatbed;
                    } else if (this.goods.get(position).getShodiz().equals("1") || this.goods.get(position).getShodizAlt().equals("1")) {
                        source = R.drawable.ic_truck3_side;
                    } else if (this.goods.get(position).getSmallSize().equals("1")) {
                        source = R.drawable.ic_truck3_dump;
                    } else if (this.goods.get(position).getMediumSize().equals("1")) {
                        source = R.drawable.ic_truck3_tent;
                    } else if (this.goods.get(position).getLargeSize().equals("1")) {
                        source = R.drawable.ic_truck3_metal;
                    } else if (this.goods.get(position).getEightTon().equals("1")) {
                        source = R.drawable.ic_truck3_fridge;
                    } else {
                        source = R.drawable.ic_truck3_flatbed;
                    }
                } else if ((this.goods.get(position).getJol() != null && this.goods.get(position).getJol().equals("1")) || (this.goods.get(position).getJolAlt() != null && this.goods.get(position).getJolAlt().equals("1"))) {
                    if (this.goods.get(position).getKholger().equals("1")) {
                        source = R.drawable.ic_truck5_flatbed;
                    } else if (this.goods.get(position).getShodiz().equals("1") || this.goods.get(position).getShodizAlt().equals("1")) {
                        source = R.drawable.ic_truck5_side;
                    } else if (this.goods.get(position).getSmallSize().equals("1")) {
                        source = R.drawable.ic_truck5_dump;
                    } else if (this.goods.get(position).getMediumSize().equals("1")) {
                        source = R.drawable.ic_truck5_tent;
                    } else if (this.goods.get(position).getLargeSize().equals("1")) {
                        source = R.drawable.ic_truck5_metal;
                    } else if (this.goods.get(position).getEightTon().equals("1")) {
                        source = R.drawable.ic_truck5_fridge;
                    } else {
                        source = R.drawable.ic_truck5_flatbed;
                    }
                } else if (this.goods.get(position).getChadored() != null && this.goods.get(position).getChadored().equals("1")) {
                    if (this.goods.get(position).getKholger().equals("1")) {
                        source = R.drawable.ic_truck10_flatbed;
                    } else if (this.goods.get(position).getShodiz().equals("1") || this.goods.get(position).getShodizAlt().equals("1")) {
                        source = R.drawable.ic_truck10_side;
                    } else if (this.goods.get(position).getSmallSize().equals("1")) {
                        source = R.drawable.ic_truck10_dump;
                    } else if (this.goods.get(position).getMediumSize().equals("1")) {
                        source = R.drawable.ic_truck10_tent;
                    } else if (this.goods.get(position).getLargeSize().equals("1")) {
                        source = R.drawable.ic_truck10_metal;
                    } else if (this.goods.get(position).getThreeAndHalfTon().equals("1")) {
                        source = R.drawable.ic_truck10_bunker;
                    } else if (this.goods.get(position).getFourAndHalfTon().equals("1")) {
                        source = R.drawable.ic_truck10_tanker;
                    } else if (this.goods.get(position).getEightTon().equals("1")) {
                        source = R.drawable.ic_truck10_fridge;
                    } else {
                        source = R.drawable.ic_truck10_flatbed;
                    }
                } else if (this.goods.get(position).getFlatbed() != null && this.goods.get(position).getFlatbed().equals("1")) {
                    if (this.goods.get(position).getKholger().equals("1")) {
                        source = R.drawable.ic_truck15_flatbed;
                    } else if (this.goods.get(position).getShodiz().equals("1") || this.goods.get(position).getShodizAlt().equals("1")) {
                        source = R.drawable.ic_truck15_side;
                    } else if (this.goods.get(position).getSmallSize().equals("1")) {
                        source = R.drawable.ic_truck15_dump;
                    } else if (this.goods.get(position).getMediumSize().equals("1")) {
                        source = R.drawable.ic_truck15_tent;
                    } else if (this.goods.get(position).getLargeSize().equals("1")) {
                        source = R.drawable.ic_truck15_metal;
                    } else if (this.goods.get(position).getFourAndHalfTon().equals("1")) {
                        source = R.drawable.ic_truck15_bunker;
                    } else if (this.goods.get(position).getThreeAndHalfTon().equals("1")) {
                        source = R.drawable.ic_truck15_tanker;
                    } else if (this.goods.get(position).getEightTon().equals("1")) {
                        source = R.drawable.ic_truck15_fridge;
                    } else {
                        source = R.drawable.ic_truck15_flatbed;
                    }
                } else if (this.goods.get(position).getKafi() != null && this.goods.get(position).getKafi().equals("1")) {
                    if (this.goods.get(position).getKholger().equals("1")) {
                        source = R.drawable.ic_trailer_flatbed;
                    } else if (this.goods.get(position).getKafiShodiz().equals("1") || (this.goods.get(position).getShodiz() != null && this.goods.get(position).getShodiz().equals("1")) || (this.goods.get(position).getShodizAlt() != null && this.goods.get(position).getShodizAlt().equals("1"))) {
                        source = R.drawable.ic_trailer_side;

                    } else if (this.goods.get(position).getSmallSize().equals("1")) {
                        source = R.drawable.ic_trailer_dump;
                    } else if (this.goods.get(position).getMediumSize().equals("1")) {
                        source = R.drawable.ic_trailer_tent;
                    } else if (this.goods.get(position).getLargeSize().equals("1")) {
                        source = R.drawable.ic_trailer_metal;
                    } else if (this.goods.get(position).getSevenTon().equals("1")) {
                        source = R.drawable.ic_trailer_lowbed;
                    } else if (this.goods.get(position).getThreeAndHalfTon().equals("1") || this.goods.get(position).getFourAndHalfTon().equals("1")) {
                        source = R.drawable.ic_trailer_bunker;
                    } else if (this.goods.get(position).getEightTon().equals("1")) {
                        source = R.drawable.ic_trailer_tanker;
                    } else {
                        source = R.drawable.ic_trailer_flatbed;
                    }
                } else {
                    // No body-type flag equals "1", so the icon id is 0.
                    source = 0;
                }
            } else if (this.goods.get(position).getKamperssi() != null && this.goods.get(position).getKamperssi().equals("1")) {
                source = R.drawable.ic_pickup_nissan;
            } else if (this.goods.get(position).getKamperssiTekwil() == null || !this.goods.get(position).getKamperssiTekwil().equals("1")) {
                if (this.goods.get(position).getKafKamperssiKholger() != null && this.goods.get(position).getKafKamperssiKholger().equals("1")) {
                    source = R.drawable.ic_pickup_mazda;
                } else if (this.goods.get(position).getLowboy() != null && this.goods.get(position).getLowboy().equals("1")) {
                    source = R.drawable.ic_pickup_mazda_flatbed;
                } else if (this.goods.get(position).getSemiKholger() != null && this.goods.get(position).getSemiKholger().equals("1")) {
                    source = R.drawable.ic_pickup_small;
                } else if (this.goods.get(position).getSemiLowboyDoubleTekwil() != null && this.goods.get(position).getSemiLowboyDoubleTekwil().equals("1")) {
                    source = R.drawable.ic_pickup_peykan_flatbed;
                } else {
                    source = R.drawable.ic_pickup_nissan_fridge;
                }
            } else {
                source = R.drawable.ic_pickup_nissan_fridge;
            }
            // Reached only when every flag lookup on the chosen path returned without throwing.
            com.bumptech.glide.Glide.with(context).load(source).into(genericViewHolder.icon);
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing the icon keeps a recycled row from showing the vehicle image of the entry
            // it held before.
            com.bumptech.glide.Glide.with(context).clear(genericViewHolder.icon);
        }

    }


    @Override
    public int getItemCount() {
        // One extra slot for the progress footer, so even an empty list has one row, and it shows
        // the spinner.
        return this.goods.size() + 1;
    }


    /**
     * Holds only the spinner from the footer layout, which onBindViewHolder shows or hides.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            this.progressBar = (ProgressBar) v.findViewById(R.id.progress_bar);
        }
    }

    /**
     * Looks up the goods row's views once per inflated row, so each bind only sets values on them.
     */
    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView timeAgoText, timeText;
        TextView priceText, dateText;
        ImageView icon;
        TextView dealerText;
        TextView kindText, capacityLabel, originText, titleText, destinationText, subtitleText, rateText;
        Button actionButton;
        AppCompatButton detailsButton;
        public GoodsViewHolder(View v) {
            super(v);
            this.thumbnail = (ImageView) v.findViewById(R.id.thumbnail);
            this.timeAgoText = (TextView) v.findViewById(R.id.time);
            this.timeText = (TextView) v.findViewById(R.id.timer);
            this.priceText = (TextView) v.findViewById(R.id.price);
            this.dateText = (TextView) v.findViewById(R.id.date);
            this.icon = (ImageView) v.findViewById(R.id.icon);
            this.dealerText = (TextView) v.findViewById(R.id.dealer);
            this.kindText = (TextView) v.findViewById(R.id.kind);
            this.capacityLabel = (TextView) v.findViewById(R.id.capacity);
            this.originText = (TextView) v.findViewById(R.id.origin_item);
            // The title is put into the view with id destination_label, and the subtitle below
            // into the view with id origin_label.
            this.titleText = (TextView) v.findViewById(R.id.destination_label);
            this.destinationText = (TextView) v.findViewById(R.id.destination_item);
            this.subtitleText = (TextView) v.findViewById(R.id.origin_label);
            this.rateText = (TextView) v.findViewById(R.id.price_label);
            this.actionButton = (Button) v.findViewById(R.id.call_button);
            this.detailsButton = (AppCompatButton) v.findViewById(R.id.details_button);
        }

    }
}
