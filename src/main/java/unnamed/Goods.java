package unnamed;

/**
 * A load offered to drivers. The type flags are "1" or "0": the body type (semiTrailer, lbr, jol,
 * chadored, flatbed, kafi) and then its kind and size, which GoodsAdapter turns into an icon.
 */
public class Goods {
    @ApiName("LoadingDate")
    private String loadingDate;
    @ApiName("CreatedAt")
    private String createdAt;
    @ApiName("Origin")
    private String origin;
    @ApiName("Destination")
    private String destination;
    @ApiName("Title")
    private String title;
    @ApiName("Subtitle")
    private String subtitle;
    @ApiName("Weight")
    private double weight;
    @ApiName("Dealer")
    private String dealer;
    @ApiName("Kind")
    private String kind;
    @ApiName("Price")
    private double price;
    @ApiName("Date")
    private String date;
    @ApiName("Fare")
    private String fare;
    @ApiName("SemiTrailer")
    private String semiTrailer;
    @ApiName("Lbr")
    private String lbr;
    @ApiName("Jol")
    private String jol;
    @ApiName("JolAlt")
    private String jolAlt;
    @ApiName("Chadored")
    private String chadored;
    @ApiName("Flatbed")
    private String flatbed;
    @ApiName("Kafi")
    private String kafi;
    @ApiName("Kholger")
    private String kholger;
    @ApiName("Shodiz")
    private String shodiz;
    @ApiName("ShodizAlt")
    private String shodizAlt;
    @ApiName("KafiShodiz")
    private String kafiShodiz;
    @ApiName("SmallSize")
    private String smallSize;
    @ApiName("MediumSize")
    private String mediumSize;
    @ApiName("LargeSize")
    private String largeSize;
    @ApiName("ThreeAndHalfTon")
    private String threeAndHalfTon;
    @ApiName("FourAndHalfTon")
    private String fourAndHalfTon;
    @ApiName("SevenTon")
    private String sevenTon;
    @ApiName("EightTon")
    private String eightTon;
    @ApiName("Kamperssi")
    private String kamperssi;
    @ApiName("KamperssiTekwil")
    private String kamperssiTekwil;
    @ApiName("KafKamperssiKholger")
    private String kafKamperssiKholger;
    @ApiName("Lowboy")
    private String lowboy;
    @ApiName("SemiKholger")
    private String semiKholger;
    @ApiName("SemiLowboyDoubleTekwil")
    private String semiLowboyDoubleTekwil;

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
