package app.ui;

import java.util.Objects;

/**
 * Settings shared by the survey configs: how many questions at most and in which language.
 */
public class BaseConfig {
    public final int maxQuestions;
    public final String language;

    public BaseConfig(ConfigBuilder builder) {
        this.maxQuestions = builder.maxQuestions;
        this.language = builder.language;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseConfig other = (BaseConfig) obj;
        return maxQuestions == other.maxQuestions && Objects.equals(language, other.language);
    }

    @Override
    public int hashCode() {
        return 31 * maxQuestions + Objects.hashCode(language);
    }
}
