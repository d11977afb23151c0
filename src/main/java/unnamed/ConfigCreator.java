/*
 * Rebuilds a ParcelConfig from a Parcel. After the object header gives the end offset, it reads
 * tagged fields until the end: ints for ids 1–4, 6 and 7, and a string for id 5. It then checks
 * the final position and builds the config.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigCreator implements Parcelable.Creator {
    @Override 
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults, 0 or null.
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps only the low 16 bits of the header int as the field id; the whole
            // header int is still passed to each ParcelReader call.
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    i3 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    i4 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    str = ParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    i5 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    i6 = ParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so extra fields do not stop
                    // the read.
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Runs after the loop to check that reading stopped exactly at the end offset.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelConfig(i, i2, i3, i4, str, i5, i6);
    }

    @Override 
    public final Object[] newArray(int i) {
        return new ParcelConfig[i];
    }
}
