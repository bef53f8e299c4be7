// Stand-in for the one part of the Firebase Crashlytics SDK's report model that the app builds (the
// SDK itself is replaced by a stand-in, see FirebaseCrashlytics): a process's details, made through
// a builder.
package com.google.firebase.crashlytics.internal.model;

/**
 * Builds a crash report's process details, which hold a process name, pid, importance and
 * default-process flag. Unlike the SDK's generated builder, whose build() fails when pid,
 * importance or defaultProcess was never set, this stub checks only processName and leaves the
 * others at 0 and false.
 */
public abstract class CrashlyticsReport {
    public abstract static class Session {
        public abstract static class Event {
            public abstract static class Application {
                public static final class ProcessDetails {
                    private final String processName;
                    private final int pid;
                    private final int importance;
                    private final boolean defaultProcess;

                    private ProcessDetails(String processName, int pid, int importance, boolean defaultProcess) {
                        this.processName = processName;
                        this.pid = pid;
                        this.importance = importance;
                        this.defaultProcess = defaultProcess;
                    }

                    public static Builder builder() {
                        return new Builder();
                    }

                    public String getProcessName() { return processName; }

                    public int getPid() { return pid; }

                    public int getImportance() { return importance; }

                    public boolean isDefaultProcess() { return defaultProcess; }

                    public static final class Builder {
                        private String processName;
                        private int pid;
                        private int importance;
                        private boolean defaultProcess;

                        public Builder setProcessName(String processName) {
                            if (processName == null) throw new NullPointerException("Null processName");
                            this.processName = processName;
                            return this;
                        }

                        public Builder setPid(int pid) { this.pid = pid; return this; }

                        public Builder setImportance(int importance) { this.importance = importance; return this; }

                        public Builder setDefaultProcess(boolean defaultProcess) { this.defaultProcess = defaultProcess; return this; }

                        public ProcessDetails build() {
                            if (processName == null) throw new IllegalStateException("Missing required properties: processName");
                            return new ProcessDetails(processName, pid, importance, defaultProcess);
                        }
                    }
                }
            }
        }
    }
}
