package app.adapter.workaround;

/** Which way a camera control works around a quirk of the device. */
public enum WorkaroundMode {
    AUTO_FLASH_WORKAROUND,
    AUTO_FLASH_DEFAULT,
    TORCH_FOR_3A,
    NO_TORCH_FOR_3A,
    FLIP_AF_REGIONS,
    KEEP_AF_REGIONS
}
