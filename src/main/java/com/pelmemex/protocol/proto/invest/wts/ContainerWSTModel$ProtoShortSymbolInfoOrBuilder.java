/*
 * Read side of a short symbol description: id, name, description, quote asset and unit of measure
 * strings; default, min, max and step volumes and contract size as doubles; digits, pip position
 * and spread as ints; an enabled flag and a QuotePrice. Every field has a hasX check, and every
 * string also has a UTF-8 byte accessor.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import quote.model.QuotePrice;

public interface ContainerWSTModel$ProtoShortSymbolInfoOrBuilder extends MessageLiteOrBuilder {
    double getContractSize();

    double getDefaultVolume();

    String getDescription();

    ByteString getDescriptionBytes();

    int getDigits();

    String getId();

    ByteString getIdBytes();

    boolean getIsEnabled();

    double getMaxVolume();

    double getMinVolume();

    String getName();

    ByteString getNameBytes();

    int getPipPosition();

    /**
     * Check hasPrice first, since an unset message field reads back as a default QuotePrice rather
     * than null.
     */
    QuotePrice getPrice();

    String getQuoteAsset();

    ByteString getQuoteAssetBytes();

    int getSpread();

    double getStepVolume();

    String getUnitOfMeasure();

    ByteString getUnitOfMeasureBytes();

    boolean hasContractSize();

    boolean hasDefaultVolume();

    boolean hasDescription();

    boolean hasDigits();

    boolean hasId();

    boolean hasIsEnabled();

    boolean hasMaxVolume();

    boolean hasMinVolume();

    boolean hasName();

    boolean hasPipPosition();

    boolean hasPrice();

    boolean hasQuoteAsset();

    boolean hasSpread();

    boolean hasStepVolume();

    boolean hasUnitOfMeasure();
}
