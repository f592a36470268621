package app.errors;

import java.util.EnumMap;

import output.EncodedResult;

/** Encodes text in the given format with the given options. */
public interface ResultFactory {

    /**
     * options is a raw EnumMap, so its keys and values are unchecked here.
     */
    EncodedResult create(String contents, EncodingFormat format, EnumMap options);

}
