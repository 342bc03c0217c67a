package unnamed;

// A registered call's source is the built call it wraps, whose source is the RemoteInvoker.
public final class TaskCall {
   public final Object source;
   public final FeatureInfo[] features;
   public final boolean autoResolveMissingFeatures;

   public TaskCall(Object source, FeatureInfo[] features, boolean autoResolveMissingFeatures) {
      this.source = source;
      this.features = features;
      this.autoResolveMissingFeatures = autoResolveMissingFeatures;
   }
}
