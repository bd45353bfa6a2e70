// Stand-in for ML Kit's RemoteModel (ML Kit translate is not served): a model that is "downloaded"
// into the app's storage by the RemoteModelManager stand-in.
package com.google.mlkit.common.model;

public abstract class RemoteModel {
    private final String modelName;

    protected RemoteModel(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return modelName;
    }

    /** The name of the model's file in the app's storage. */
    public String getUniqueModelNameForPersist() {
        return modelName;
    }

    /** The folder of this kind of model in the app's storage. */
    protected abstract String getModelType();

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && modelName.equals(((RemoteModel) o).modelName);
    }

    @Override
    public int hashCode() {
        return modelName.hashCode();
    }

    String modelType() {
        return getModelType();
    }
}
