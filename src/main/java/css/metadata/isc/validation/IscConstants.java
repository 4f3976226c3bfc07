/*
 * Shared names and codes for the ISC configuration screens: window names, field names, column
 * positions within switch-port and expansion-device rows, and the string codes stored in those
 * fields. The switch computations find the switch window by SWITCH_WINDOW_NAME and fetch row
 * fields by passing these column indexes to the switch table. They compare or write the code
 * strings below.
 */
package css.metadata.isc.validation;

/**
 * This interface defines constants used in Isc metadata.
 */
public interface IscConstants
{
    // ISC main screen constants
    public static final String CONFIG_WINDOW_NAME =
        "isc_config";
    public static final String SC_HARDWARE_PLAT_FIELD_NAME =
        "scHardwarePlat";
    public static final String SC_SITE_PLAT_FIELD_NAME =
        "scSitePlatType";
    public static final String SC_PLAT_TYPE_OTHER =
        "1";
    public static final String SC_PLAT_TYPE_GTR8000 =
        "2";

    // Channel configuration screen constants
    public static final String CHANNEL_WINDOW_NAME =
        "isc_channel";
    public static final String CHANNEL_FORMVIEW_BUTTON_NAME =
        "channel_formview";

    // Switch screen constants
    public static final String SWITCH_WINDOW_NAME =
        "isc_switch";
    public static final String SWITCH_PORT_NUMBER_FIELD_NAME =
        "scSwitchPortNumber";
    public static final String SWITCH_PORT_NAME_FIELD_NAME =
        "scSwitchPortName";
    public static final String SWITCH_PORT_REQ_STATE_FIELD_NAME =
        "scSwitchPortUserRequestedState";
    public static final String SWITCH_PORT_ACT_STATE_FIELD_NAME =
        "scSwitchPortActualState";
    public static final String SWITCH_PORT_REQ_SPEED_FIELD_NAME =
        "scSwitchPortReqSpeedDuplex";
    public static final String SWITCH_PORT_ACT_SPEED_FIELD_NAME =
        "scSwitchPortActSpeedDuplex";
    /**
     * Column positions within one switch-port row, starting at 0. The switch computations pass
     * REQ_SPEED (4) or REQ_STATE (2) together with a row number that starts at 1 to fetch a single
     * field.
     */
    public static final int SWITCH_PORT_NUMBER_FIELD_INDEX =
        0;
    public static final int SWITCH_PORT_NAME_FIELD_INDEX =
        1;
    public static final int SWITCH_PORT_REQ_STATE_FIELD_INDEX =
        2;
    public static final int SWITCH_PORT_ACT_STATE_FIELD_INDEX =
        3;
    public static final int SWITCH_PORT_REQ_SPEED_FIELD_INDEX =
        4;
    public static final int SWITCH_PORT_ACT_SPEED_FIELD_INDEX =
        5;
    public static final String EXP_DEV_NUMBER_FIELD_NAME =
        "scExpDeviceNumber";
    public static final String EXP_DEV_ALIAS_FIELD_NAME =
        "scExpDeviceAlias";
    public static final String EXP_DEV_USER_REQ_STATE_FIELD_NAME =
        "scExpDeviceUserRequestedState";
    public static final String EXP_DEV_ACT_STATE_FIELD_NAME =
        "scExpDeviceActualState";
    public static final String EXP_DEV_REQ_SPEED_FIELD_NAME =
        "scExpDeviceReqSpeedDuplex";
    public static final String EXP_DEV_ACT_SPEED_FIELD_NAME =
        "scExpDeviceActSpeedDuplex";
    /**
     * Expansion-device columns mirror the switch-port positions.
     */
    public static final int EXP_DEV_NUMBER_FIELD_INDEX =
        0;
    public static final int EXP_DEV_ALIAS_FIELD_INDEX =
        1;
    public static final int EXP_DEV_USER_REQ_STATE_FIELD_INDEX =
        2;
    public static final int EXP_DEV_ACT_STATE_FIELD_INDEX =
        3;
    public static final int EXP_DEV_REQ_SPEED_FIELD_INDEX =
        4;
    public static final int EXP_DEV_ACT_SPEED_FIELD_INDEX =
        5;
    /**
     * Requested-state codes. On 1, the switch screen computation restores default states and sets
     * each found speed field to 7. On 2, it restores default speeds. setXHubTabStates shows the
     * xhub<port>_tab only for 2 and hides it for 1 or 3, and any other code leaves the tab as it
     * was.
     */
    public static final String SWITCH_PORT_REQ_STATE_DISABLED_VALUE =
        "1";
    public static final String SWITCH_PORT_REQ_STATE_XHUB_VALUE =
        "2";
    public static final String SWITCH_PORT_REQ_STATE_NOT_XHUB_VALUE =
        "3";
    public static final String SWITCH_PORT_REQ_SPEED_AUTONEGOTIATE_VALUE =
        "7";
}
