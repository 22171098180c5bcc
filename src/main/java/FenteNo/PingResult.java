package FenteNo;

public class PingResult {
    public String address;

    public PingResult(String host, String address, float latency) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
