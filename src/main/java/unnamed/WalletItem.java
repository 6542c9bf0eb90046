package unnamed;

/**
 * One entry of the driver's wallet. Status 1 is waiting, 2 paid, 3 rejected.
 */
public class WalletItem {
    @ApiName("WalletID")
    private long id;
    @ApiName("Title")
    private String title;
    @ApiName("Date")
    private String date;
    @ApiName("Status")
    private int status;
    @ApiName("Type")
    private int type;
    @ApiName("Increase")
    private boolean increase;
    @ApiName("ChangeAmount")
    private long changeAmount;
    @ApiName("ReferenceNumber")
    private long referenceNumber;
    @ApiName("Amount")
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
