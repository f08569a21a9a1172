package app.upstream;

/** Observes data transfers of a data source (app.bandwidth.BandwidthEstimator is one). */
public interface TransferObserver {
    void onTransferStart();

    void onBytesTransferred(int bytes);

    void onTransferEnd();
}
