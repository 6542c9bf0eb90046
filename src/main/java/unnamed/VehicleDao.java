/*
 * Reads and writes table Vehicle through the shared AppDatabase.database. Every read goes through
 * query, which appends a caller's clause to one fixed select list so that column indexes match
 * VehicleItem's constructor. replaceAll is how the server's list lands, while delete and update
 * find rows by SmartNumber.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * The driver's vehicles in table Vehicle; the one with Selected = 1 is the active vehicle.
 */
public class VehicleDao {

    /**
     * The active vehicle, or null when none is selected.
     */
    public VehicleItem getVehicle() {
        // There is no ORDER BY here, so if several rows were marked selected, whichever one SQLite
        // returns first is taken.
        List<VehicleItem> selected = query("WHERE Selected = 1");
        return selected.isEmpty() ? null : selected.get(0);
    }

    /**
     * Every stored vehicle, the active one first.
     */
    public List<VehicleItem> getVehicles() {
        // Selected DESC puts 1 before 0. Among the rest, rowid keeps insertion order, which after
        // replaceAll is the server's order.
        return query("ORDER BY Selected DESC, rowid");
    }

    public void delete(String smartNumber) {
        // Removes every row with that SmartNumber; no match removes nothing.
        AppDatabase.database.delete("Vehicle", "SmartNumber = ?", new String[]{smartNumber});
    }

    public void update(ContentValues values, String smartNumber) {
        // values carries only the columns to change, for every row with that SmartNumber.
        AppDatabase.database.update("Vehicle", values, "SmartNumber = ?", new String[]{smartNumber});
    }

    /**
     * Replaces the stored vehicles with the server's list.
     */
    public void replaceAll(List<VehicleItem> vehicles) {
        // Delete and inserts commit together. If anything throws before setTransactionSuccessful,
        // endTransaction rolls back and the old rows stay.
        AppDatabase.database.beginTransaction();
        try {
            AppDatabase.database.delete("Vehicle", null, null);
            for (VehicleItem vehicle : vehicles) {
                ContentValues values = new ContentValues();
                values.put("SmartNumber", vehicle.getSmartNumber());
                values.put("PlateNumber", vehicle.getPlateNumber());
                values.put("PlateCode", vehicle.getPlateCode());
                values.put("Brand", vehicle.getBrand());
                values.put("Model", vehicle.getModel());
                values.put("Capacity", vehicle.getCapacity());
                values.put("Length", vehicle.getLength());
                values.put("Width", vehicle.getWidth());
                // The flag is stored as 1 or 0, and query reads it back with == 1.
                values.put("Selected", vehicle.isSelected() ? 1 : 0);
                AppDatabase.database.insert("Vehicle", null, values);
            }
            AppDatabase.database.setTransactionSuccessful();
        } finally {
            AppDatabase.database.endTransaction();
        }
    }

    /**
     * clause is appended as raw SQL text after the table name. The getX indexes below follow the
     * select list's order, 0 through 8.
     */
    private List<VehicleItem> query(String clause) {
        List<VehicleItem> vehicles = new ArrayList<>();
        try (Cursor cursor = AppDatabase.database.rawQuery("SELECT SmartNumber, PlateNumber, PlateCode, Brand, Model,"
                + " Capacity, Length, Width, Selected FROM Vehicle " + clause, null)) {
            while (cursor.moveToNext()) {
                vehicles.add(new VehicleItem(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getDouble(5), cursor.getDouble(6),
                        cursor.getDouble(7), cursor.getInt(8) == 1));
            }
        }
        return vehicles;
    }
}
