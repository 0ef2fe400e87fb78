/*
 * Holds the geometry of a camera image (facing, size, crop offset, rotation, orientation) and
 * passes it between components as a Parcelable. writeToParcel and the Parcel constructor must keep
 * the same field order, because a Parcel stores values by position, not by name.
 */
package com.brireza.mvsocial.Camera;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageParameters implements Parcelable {

    public boolean frontFacing;
    public int width;
    public int height;
    public int cropX;
    public int cropY;
    public int rotation;
    public int orientation;

    public ImageParameters() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as one byte, 1 for true and 0 for false, and the Parcel constructor
        // treats only 1 as true.
        dest.writeByte(this.frontFacing ? (byte) 1 : (byte) 0);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.cropX);
        dest.writeInt(this.cropY);
        dest.writeInt(this.rotation);
        dest.writeInt(this.orientation);
    }

    public static final Parcelable.Creator<ImageParameters> CREATOR = new Parcelable.Creator<ImageParameters>() {
        public ImageParameters createFromParcel(Parcel source) {
            return new ImageParameters(source);
        }

        public ImageParameters[] newArray(int size) {
            return new ImageParameters[size];
        }
    };

    public ImageParameters(Parcel in) {
        this.frontFacing = in.readByte()==1;
        this.width = in.readInt();
        this.height = in.readInt();
        this.cropX = in.readInt();
        this.cropY = in.readInt();
        this.rotation = in.readInt();
        this.orientation = in.readInt();
    }
}
