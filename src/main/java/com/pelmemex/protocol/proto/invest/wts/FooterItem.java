package com.pelmemex.protocol.proto.invest.wts;

/**
 * One holiday of the holiday list and holiday-changed event (its fields stand in
 * ContainerWSTMessages$ProtoHolidayOrBuilder). No file reads one, so it holds none.
 */
public final class FooterItem {

    private FooterItem() {
    }
}
