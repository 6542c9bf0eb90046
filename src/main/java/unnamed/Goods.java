/*
 * Gson model of one load in a reply. Gson fills every field by reflection from the JSON key named
 * in its @SerializedName, and the class has only getters, so an instance is read-only after
 * parsing. HomeFragment.loadGoods gets these from RetrofitClient.readList, and
 * DetailsGoodsActivity rebuilds one from the JSON string in its intent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A load offered to drivers. The type flags are "1" or "0": the body type (semiTrailer, lbr, jol,
 * chadored, flatbed, kafi) and then its kind and size, which GoodsAdapter turns into an icon.
 */
public class Goods {
    /**
     * The dates stay as the server's strings; nothing here parses or checks them.
     */
    @SerializedName("LoadingDate")
    private String loadingDate;
    @SerializedName("CreatedAt")
    private String createdAt;
    @SerializedName("Origin")
    private String origin;
    @SerializedName("Destination")
    private String destination;
    @SerializedName("Title")
    private String title;
    @SerializedName("Subtitle")
    private String subtitle;
    /**
     * Weight and Price are doubles, so a missing key reads as 0.0, and a JSON value that is not a
     * number makes parsing fail.
     */
    @SerializedName("Weight")
    private double weight;
    @SerializedName("Dealer")
    private String dealer;
    @SerializedName("Kind")
    private String kind;
    @SerializedName("Price")
    private double price;
    @SerializedName("Date")
    private String date;
    /**
     * Fare is a string, unlike Price, so it reaches the details text exactly as the server sent
     * it.
     */
    @SerializedName("Fare")
    private String fare;
    /**
     * Each flag is a string, not a boolean, so a missing key gives null rather than "0"; a check
     * written as "1".equals(flag) gives false for both.
     */
    @SerializedName("SemiTrailer")
    private String semiTrailer;
    @SerializedName("Lbr")
    private String lbr;
    @SerializedName("Jol")
    private String jol;
    @SerializedName("JolAlt")
    private String jolAlt;
    @SerializedName("Chadored")
    private String chadored;
    @SerializedName("Flatbed")
    private String flatbed;
    @SerializedName("Kafi")
    private String kafi;
    /**
     * The kind flags are read the same way as the body flags, as "1" or "0" strings.
     */
    @SerializedName("Kholger")
    private String kholger;
    @SerializedName("Shodiz")
    private String shodiz;
    @SerializedName("ShodizAlt")
    private String shodizAlt;
    @SerializedName("KafiShodiz")
    private String kafiShodiz;
    /**
     * The size and tonnage flags below follow the same rule; GoodsAdapter uses them, together with
     * the flags above, to choose the icon.
     */
    @SerializedName("SmallSize")
    private String smallSize;
    @SerializedName("MediumSize")
    private String mediumSize;
    @SerializedName("LargeSize")
    private String largeSize;
    @SerializedName("ThreeAndHalfTon")
    private String threeAndHalfTon;
    @SerializedName("FourAndHalfTon")
    private String fourAndHalfTon;
    @SerializedName("SevenTon")
    private String sevenTon;
    @SerializedName("EightTon")
    private String eightTon;
    @SerializedName("Kamperssi")
    private String kamperssi;
    @SerializedName("KamperssiTekwil")
    private String kamperssiTekwil;
    @SerializedName("KafKamperssiKholger")
    private String kafKamperssiKholger;
    @SerializedName("Lowboy")
    private String lowboy;
    @SerializedName("SemiKholger")
    private String semiKholger;
    @SerializedName("SemiLowboyDoubleTekwil")
    private String semiLowboyDoubleTekwil;

    /**
     * The getters return the fields as parsed, null for any string key the reply lacked.
     */
    public String getLoadingDate() {
        return loadingDate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public double getWeight() {
        return weight;
    }

    public String getDealer() {
        return dealer;
    }

    public String getKind() {
        return kind;
    }

    public double getPrice() {
        return price;
    }

    public String getDate() {
        return date;
    }

    public String getFare() {
        return fare;
    }

    public String getSemiTrailer() {
        return semiTrailer;
    }

    public String getLbr() {
        return lbr;
    }

    public String getJol() {
        return jol;
    }

    public String getJolAlt() {
        return jolAlt;
    }

    public String getChadored() {
        return chadored;
    }

    public String getFlatbed() {
        return flatbed;
    }

    public String getKafi() {
        return kafi;
    }

    public String getKholger() {
        return kholger;
    }

    public String getShodiz() {
        return shodiz;
    }

    public String getShodizAlt() {
        return shodizAlt;
    }

    public String getKafiShodiz() {
        return kafiShodiz;
    }

    public String getSmallSize() {
        return smallSize;
    }

    public String getMediumSize() {
        return mediumSize;
    }

    public String getLargeSize() {
        return largeSize;
    }

    public String getThreeAndHalfTon() {
        return threeAndHalfTon;
    }

    public String getFourAndHalfTon() {
        return fourAndHalfTon;
    }

    public String getSevenTon() {
        return sevenTon;
    }

    public String getEightTon() {
        return eightTon;
    }

    public String getKamperssi() {
        return kamperssi;
    }

    public String getKamperssiTekwil() {
        return kamperssiTekwil;
    }

    public String getKafKamperssiKholger() {
        return kafKamperssiKholger;
    }

    public String getLowboy() {
        return lowboy;
    }

    public String getSemiKholger() {
        return semiKholger;
    }

    public String getSemiLowboyDoubleTekwil() {
        return semiLowboyDoubleTekwil;
    }
}
