package unnamed;

// Receives the payloads of one connection.
public abstract class PayloadListener {
}
