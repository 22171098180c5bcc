package FenteNo;

public final class CacheCallback implements HttpRequester.ResponseCallback {
    public final String data;
    public final String code;

    public CacheCallback(String data, String code) {
        this.data = data;
        this.code = code;
    }

    @Override
    public void onSuccess(String result) {
        if (ReportSender.cacheDataFile.exists() || ReportSender.cacheCodeFile.exists()) {
            ReportSender.cacheDataFile.delete();
            ReportSender.cacheCodeFile.delete();
        }
    }

    @Override
    public void onError(String msg) {
        ProbeUtils.writeFile(data, "cache_data");
        ProbeUtils.writeFile(code, "cache_code");

        System.out.print(msg);
    }
}
