/*
 * Fields of a holiday record: day, month and year ints, a description, an enabled flag, a work
 * from and work to pair, and a repeated list of symbol names.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ContainerWSTMessages$ProtoHolidayOrBuilder extends MessageLiteOrBuilder {
    int getDay();

    String getDescription();

    ByteString getDescriptionBytes();

    boolean getIsEnabled();

    int getMonth();

    String getSymbols(int i);

    ByteString getSymbolsBytes(int i);

    int getSymbolsCount();

    List<String> getSymbolsList();

    /**
     * The getters return a value whether or not the field was set, so use hasWorkFrom and
     * hasWorkTo to tell an absent bound from a set one.
     */
    int getWorkFrom();

    int getWorkTo();

    int getYear();

    boolean hasDay();

    boolean hasDescription();

    boolean hasIsEnabled();

    boolean hasMonth();

    boolean hasWorkFrom();

    boolean hasWorkTo();

    boolean hasYear();
}
