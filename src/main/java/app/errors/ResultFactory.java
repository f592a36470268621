package app.errors;

import java.util.EnumMap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

/** Encodes text in the given format with the given options. */
public interface ResultFactory {

    /**
     * options is a raw EnumMap, so its keys and values are unchecked here.
     */
    BitMatrix create(String contents, BarcodeFormat format, EnumMap options);

}
