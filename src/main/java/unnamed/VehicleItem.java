/*
 * Value object for one vehicle, built by the constructor from a Vehicle row or by Gson from the
 * server's JSON. Gson sets the fields directly by their SerializedName keys. Serializable lets it
 * ride in VehicleActionDialog's arguments, and it has no setters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One of the driver's vehicles, from table Vehicle or from the server's list.
 */
public class VehicleItem implements Serializable {
    /**
     * Each JSON key equals the column name that VehicleDao writes and reads, so a renamed key
     * needs the matching column renamed.
     */
    @SerializedName("SmartNumber")
    private String smartNumber;
    @SerializedName("PlateNumber")
    private String plateNumber;
    @SerializedName("PlateCode")
    private String plateCode;
    @SerializedName("Brand")
    private String brand;
    @SerializedName("Model")
    private String model;
    @SerializedName("Capacity")
    private double capacity;
    @SerializedName("Length")
    private double length;
    @SerializedName("Width")
    private double width;
    /**
     * True marks the active vehicle, stored as Selected = 1.
     */
    @SerializedName("Selected")
    private boolean selected;

    /**
     * Parameter order matches VehicleDao.query's column order.
     */
    public VehicleItem(String smartNumber, String plateNumber, String plateCode, String brand, String model,
                       double capacity, double length, double width, boolean selected) {
        this.smartNumber = smartNumber;
        this.plateNumber = plateNumber;
        this.plateCode = plateCode;
        this.brand = brand;
        this.model = model;
        this.capacity = capacity;
        this.length = length;
        this.width = width;
        this.selected = selected;
    }

    public String getSmartNumber() {
        return smartNumber;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getPlateCode() {
        return plateCode;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public double getCapacity() {
        return capacity;
    }

    public double getLength() {
        return length;
    }

    public double getWidth() {
        return width;
    }

    public boolean isSelected() {
        return selected;
    }
}
