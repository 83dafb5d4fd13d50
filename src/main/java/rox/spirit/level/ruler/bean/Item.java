/*
 * Observable record for data binding. Setting length, description or the checked flag notifies
 * that property's BR id, so bound views refresh. The date is fixed at construction and exposed
 * only as formatted text.
 */
package rox.spirit.level.ruler.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rox.spirit.level.BR;

/**
 * One saved record: a length, its date (epoch milliseconds) and a description.
 */
public class Item extends BaseObservable {

    private String length;
    private String description;
    private final long date;
    /**
     * Starts false and is not a constructor argument; only setIsChecked changes it.
     */
    private boolean isChecked;

    public Item(String length, String description, long date) {
        this.length = length;
        this.description = description;
        this.date = date;
    }

    @Bindable
    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
        notifyPropertyChanged(BR.length);
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    @Bindable
    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
        notifyPropertyChanged(BR.isChecked);
    }

    public String getShowDate() {
        // A new formatter is built on each call and uses the default time zone with US formatting.
        // For example, a date of 0 prints 1970-01-01 00:00 only when that zone is UTC.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(date));
    }
}
