/*
 * Carries the outcome of a location fix, a success-or-failure code plus the AMapLocation result,
 * and makes it Parcelable so it can travel through a Parcel; the parcel constructor reads the
 * fields in exactly the order writeToParcel writes them.
 */
package com.midevia.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IntDef;

import com.amap.api.location.AMapLocation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description:定位完成的事件
 */

public class LocationEvent implements Parcelable {
    private AMapLocation mapLocation;


    public AMapLocation getMapLocation() {
        return mapLocation;
    }

    public void setMapLocation(AMapLocation mapLocation) {
        this.mapLocation = mapLocation;
    }



    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }



    public LocationEvent(int code, AMapLocation mapLocation) {

        this.code = code;
        this.mapLocation = mapLocation;
    }

    /**
     * SOURCE retention means the annotation only guides compile-time checks of int arguments;
     * nothing of it exists at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Code.SUCCESS, Code.FAILED})   //声明注解类
    public @interface Code {
        int SUCCESS = 0;
        int FAILED = 1;
    }

    private int code;








    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor: location first, then code.
        dest.writeParcelable(this.mapLocation, flags);

        dest.writeInt(this.code);
    }


    /**
     * Static entry point the Parcelable machinery uses to rebuild single instances and arrays.
     */
    public static final Creator<LocationEvent> CREATOR = new Creator<LocationEvent>() {
        @Override
        public LocationEvent createFromParcel(Parcel source) {
            return new LocationEvent(source);
        }

        @Override
        public LocationEvent[] newArray(int size) {
            return new LocationEvent[size];
        }
    };

    protected LocationEvent(Parcel in) {
        this.mapLocation = in.readParcelable(AMapLocation.class.getClassLoader());
        this.code = in.readInt();
    }
}
