/*
 * Read-only data for one wallet entry, filled only by Gson from the server's JSON through the
 * SerializedName keys. There is no constructor or setter, so a key missing from the JSON leaves 0,
 * false or null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the driver's wallet. Status 1 is waiting, 2 paid, 3 rejected.
 */
public class WalletItem {
    /**
     * The money and reference fields are long, so a JSON value must fit a 64-bit integer.
     */
    @SerializedName("WalletID")
    private long id;
    @SerializedName("Title")
    private String title;
    @SerializedName("Date")
    private String date;
    @SerializedName("Status")
    private int status;
    @SerializedName("Type")
    private int type;
    /**
     * Increase and Type are passed through as the server sends them, with no interpretation here.
     */
    @SerializedName("Increase")
    private boolean increase;
    @SerializedName("ChangeAmount")
    private long changeAmount;
    @SerializedName("ReferenceNumber")
    private long referenceNumber;
    @SerializedName("Amount")
    private long amount;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public boolean isIncrease() {
        return increase;
    }

    public long getChangeAmount() {
        return changeAmount;
    }

    public long getReferenceNumber() {
        return referenceNumber;
    }

    public long getAmount() {
        return amount;
    }
}
