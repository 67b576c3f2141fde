/*
 * Rebuilds a VisionImageMetadataParcel from a parcel written as tagged fields. readHeader gives
 * the end position of the object. The loop then reads one field header at a time and dispatches on
 * its id: ids 1 to 5 fill format, width, height, timestamp and rotation, and any other id is
 * skipped. Fields that never appear keep their default of zero. newArray meets the
 * Parcelable.Creator contract for typed arrays.
 */
package app.http;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

import app.codec.ParcelReader;

public final class VisionImageMetadataParcelCreator implements Parcelable.Creator {

    @Override
    public final VisionImageMetadataParcel createFromParcel(Parcel parcel) {
        // Defaults of zero apply to any field the writer left out.
        int format = 0;
        long timestamp = 0;
        int width = 0, height = 0, rotation = 0;

        int end = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();

            // Casting to char keeps the low 16 bits as the field id. A header whose low bits are
            // 4, for example, is read as a long timestamp.
            switch ((char) header) {
                case 1: {
                    format = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    width = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 3: {
                    height = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 4: {
                    timestamp = ParcelReader.readLong(parcel, header);
                    break;
                }
                case 5: {
                    rotation = ParcelReader.readInt(parcel, header);
                    break;
                }
                default: {
                    // Unknown ids are skipped, so parcels carrying extra fields still parse.
                    ParcelReader.skipField(parcel, header);
                    break;
                }
            }
        }

        // Fails if the reads did not end exactly at the position declared in the header.
        ParcelReader.ensureAtEnd(parcel, end);

        // The constructor order is format, width, height, rotation, timestamp, which differs from
        // the field-id order.
        return new VisionImageMetadataParcel(format, width, height, rotation, timestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VisionImageMetadataParcel[size];
    }
}
